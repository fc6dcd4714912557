/*
 * Checks the app's own ad behaviour under Robolectric. The tests cover the app-open ad on
 * returning to the foreground and the native ads on the language, home and Recent screens. setUp
 * gives storage-manager access and clears NativeAdLoader's static ads, so an ad loaded in one test
 * cannot appear in the next. tearDown clears the "ads.fail" property that the second test sets. Ad
 * events are observed as broadcasts that Robolectric records, which broadcasts() reads as action
 * names in send order. Asynchronous ad work is advanced by idling the main looper for fixed spans
 * of time.
 */
package com.example.fileconverter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.Host;
import com.example.fileconverter.ui.activities.ActivitySplash;
import com.example.fileconverter.ui.language.ChooseLanguageActivity;
import com.example.fileconverter.ui.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import app.ads.NativeAdLoader;
import app.convert.FileHelper;

/** The app's own ad handling, run against the ads stand-in (issue 9, jobs 1 and 2). */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Host.start();
        // the public folders (Documents) on the shared storage, as on a device
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Both the shown ad and the one still loading are static, so they are reset here for each
        // test.
        NativeAdLoader.nativeAd = null;
        NativeAdLoader.pendingNativeAd = null;
    }

    @After
    public void tearDown() {
        // Cleared after every test so a forced failure cannot leak into a later test.
        System.clearProperty("ads.fail");
    }

    private List<String> broadcasts() {
        // Maps the recorded broadcasts, in the order they were sent, to their actions so a test
        // can compare whole sequences.
        return shadowOf(app).getBroadcastIntents().stream().map(Intent::getAction).collect(Collectors.toList());
    }

    @Test
    public void appOpenAdShowsWhenTheAppReturnsToTheForegroundButNotFromThePicker() {
        // the splash creates the app-open ad; the main screen has storage access
        ActivityController<ActivitySplash> splash = Robolectric.buildActivity(ActivitySplash.class).setup();
        // Idling one second of main-looper time lets the splash's delayed work run, including
        // creating the app-open ad, before the main screen starts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The splash is torn down only after the main screen is set up, so the app always has an
        // activity in the foreground.
        splash.pause().stop().destroy();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The app-op granted in setUp has reached FileHelper by now; the comment above the splash
        // makes this a precondition for the steps that follow.
        assertTrue(FileHelper.hasStorageAccess);

        // Broadcasts from the setup steps are dropped, so the assertions only see what the two
        // returns to the foreground send.
        shadowOf(app).clearBroadcastIntents();

        // back from the system file picker: no ad
        FileHelper.skipNextAppOpenAd = true;
        main.pause().stop();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // A stop followed by a restart and resume is how the test simulates the app coming back to
        // the foreground.
        main.restart().resume();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(broadcasts().contains("ad_shown"));
        // The resume consumes the skip flag, so it covers exactly one return and the next return
        // shows the ad.
        assertFalse(FileHelper.skipNextAppOpenAd);

        // back from elsewhere: the ad shows, is dismissed, and the app's receiver follows it
        main.pause().stop();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        main.restart().resume();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The exact list shows that the ad was shown and then dismissed, with no other ad
        // broadcast in between.
        assertEquals(List.of("ad_shown", "ad_dismiss"), broadcasts());
        // After dismissal the receiver has reset the showing flag.
        assertFalse(FileHelper.isAdShowing);
    }

    @Test
    public void nativeAdsShowOnHomeRecentAndLanguageScreensAndHideWhenLoadingFails() throws Exception {
        // preloaded on the splash for the language screen
        Robolectric.buildActivity(ActivitySplash.class).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ChooseLanguageActivity language = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();
        // The splash preloaded the ad, so the language screen shows it at once without any looper
        // idling.
        assertEquals(View.VISIBLE, language.binding.adHolder.getVisibility());
        assertEquals("Test ad", ((TextView) language.findViewById(R.id.ad_headline_small)).getText().toString());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ViewGroup homeAd = main.findViewById(R.id.ad_layout);
        assertEquals(View.VISIBLE, homeAd.getVisibility());
        assertEquals("Test ad", ((TextView) homeAd.findViewById(R.id.ad_headline_small)).getText().toString());
        // a converted file in the output folder: Recent lists it with the ad above
        File output = FileHelper.getOutputDirectory();
        output.mkdirs();
        Files.write(new File(output, "Report.pdf").toPath(), new byte[100]);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.recentFragment);
        // Switching the bottom navigation to Recent replaces the home fragment, so ad_layout is
        // looked up again below.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ViewGroup recentAd = main.findViewById(R.id.ad_layout);
        assertEquals(View.VISIBLE, recentAd.getVisibility());
        assertEquals("Test ad", ((TextView) recentAd.findViewById(R.id.ad_headline_small)).getText().toString());

        // a home screen closed before its ad arrives: the ad is dropped
        NativeAdLoader.nativeAd = null;
        // The screen is destroyed before the looper runs, so the ad load finishes only after the
        // screen is gone. Leaving nativeAd null shows the late ad is not kept.
        Robolectric.buildActivity(MainActivity.class).create().start().resume().pause().stop().destroy();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(NativeAdLoader.nativeAd);

        // Stays set for the rest of this test only; tearDown removes it.
        System.setProperty("ads.fail", "true");
        MainActivity failing = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // With loading failing, the home screen hides the ad area rather than leaving it empty.
        assertEquals(View.GONE, failing.findViewById(R.id.ad_layout).getVisibility());
    }
}
