/*
 * Opens the Settings tab of MainActivity from its bottom bar under Robolectric and checks what
 * each row does: the language row's picker dialog, stored choice and recreated activity, and the
 * share, rate, privacy and terms rows' outgoing intents. setUp registers the media provider,
 * grants all-files access as the Recent tab tests do, and clears the shared dialog statics.
 * startSettings keeps the ActivityController in a field because the language test needs the
 * recreated activity from it. It also drains earlier activity starts so each test's
 * getNextStartedActivity sees only its own row's intent.
 */
package com.example.fileconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.fragments.SettingFragment;
import com.example.fileconverter.ui.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.convert.DialogHelper;
import qa.LanguagePreference;

/**
 * The Settings tab (issue 8), opened from the main screen's bottom bar: each row gives its
 * dialog, recreated screen or intent.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {
    /**
     * A mask of three flags: ANDing an intent's flags with it and comparing the result to the mask
     * checks that all three are set and ignores any other flags.
     */
    private static final int NEW_DOCUMENT_FLAGS = Intent.FLAG_ACTIVITY_NO_HISTORY
            | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
    private Application app;
    /**
     * Set by startSettings; after a recreate, get() returns the new activity, not the first one.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        MediaStoreProvider.register();
        ShadowEnvironment.addExternalDir("emulated");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        DialogHelper.permissionDialog = null;
        DialogHelper.loadingDialog = null;
    }

    @Test
    public void languageRowPicksAndStoresALanguageAndRecreatesTheScreenInIt() {
        SettingFragment settings = startSettings();
        MainActivity before = controller.get();
        click(settings, R.id.layoutLanguage);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        // measure(0, 0) passes UNSPECIFIED specs, and the 4000-pixel-tall layout gives room for
        // rows up to position 8 to be bound.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals(24, list.getAdapter().getItemCount());
        // the current language, English, is marked
        RecyclerView.ViewHolder english = list.findViewHolderForAdapterPosition(0);
        assertEquals("English", ((TextView) english.itemView.findViewById(R.id.tvLanguageName)).getText().toString());
        assertTrue(((RadioButton) english.itemView.findViewById(R.id.rbSelected)).isChecked());

        // the ninth is German
        list.findViewHolderForAdapterPosition(8).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // The pick is stored as the code 'de', and the picker closes.
        assertEquals("de", LanguagePreference.getLanguage());
        assertFalse(dialog.isShowing());
        // The controller follows the recreated activity, so get() now returns a new instance whose
        // configuration carries the German locale.
        MainActivity after = controller.get();
        assertNotSame(before, after);
        assertEquals("de", after.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void shareRowSendsTheAppsTextAndStoreLink() {
        SettingFragment settings = startSettings();
        click(settings, R.id.layoutShare);
        // This reads the started-activity queue that startSettings emptied, so the next entry is
        // the share chooser.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(app.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith("Let me recommend you this application"));
        // The text carries the store page address built around the app's package id.
        assertTrue(text.contains("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void rateRowOpensTheAppsStorePage() {
        SettingFragment settings = startSettings();
        click(settings, R.id.layoutRate);
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The store page URI ends with this app's package name.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName()), view.getData());
    }

    @Test
    public void privacyAndTermsRowsOpenTheirPages() {
        SettingFragment settings = startSettings();
        click(settings, R.id.layoutPrivacy);
        Intent privacy = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse("https://legal.example/privacy-policy.html"), privacy.getData());
        // The page must open with all three new-document flags set.
        assertEquals(NEW_DOCUMENT_FLAGS, privacy.getFlags() & NEW_DOCUMENT_FLAGS);

        click(settings, R.id.layoutTerms);
        Intent terms = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(Uri.parse("https://legal.example/terms-conditions.html"), terms.getData());
        assertEquals(NEW_DOCUMENT_FLAGS, terms.getFlags() & NEW_DOCUMENT_FLAGS);
    }

    // ---------------------------------------------------------------------------------------------

    private SettingFragment startSettings() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        BottomNavigationView bar = controller.get().findViewById(R.id.bottom_navigation);
        bar.setSelectedItemId(R.id.settingFragment);
        ShadowLooper.idleMainLooper();
        SettingFragment settings = Host.find(controller.get().getSupportFragmentManager(), SettingFragment.class);
        assertNotNull("the bottom bar opens the settings tab", settings);
        // the splash, language and home screens' starts are not this test's concern
        while (shadowOf(app).getNextStartedActivity() != null) { }
        return settings;
    }

    // a tap on a row, then past the view model's 500 ms click lock
    private static void click(SettingFragment settings, int id) {
        settings.requireView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    }
}
