/*
 * Robolectric tests of the start flow: ActivitySplash with its Get Started button and splash ad,
 * ChooseLanguageActivity storing the chosen language, and MainActivity switching its
 * bottom-navigation tabs inside a NavHostFragment and leaving on a second quick back press.
 * Started activities are read through nextStarted(), which removes each intent it returns.
 */
package com.example.fileconverter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.Host;
import com.example.fileconverter.ui.activities.ActivitySplash;
import com.example.fileconverter.ui.fragments.HomeFragment;
import com.example.fileconverter.ui.fragments.RecentFragment;
import com.example.fileconverter.ui.fragments.SettingFragment;
import com.example.fileconverter.ui.language.ChooseLanguageActivity;
import com.example.fileconverter.ui.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.preference.PowerPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.LanguageBindingBase;
import app.binding.SplashBinding;
import qa.LanguagePreference;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    /**
     * Pops the oldest started intent from the shadow application, or returns null when none is
     * left.
     */
    private static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void splashShowsGetStartedThenOpensLanguageScreenOnFirstRunAndMainScreenLater() {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        SplashBinding binding = splash.binding;
        // The button stays invisible until the 8 s timer ends. After that it is visible and the
        // progress bar is gone.
        assertEquals(View.INVISIBLE, binding.btnGetStarted.getVisibility());
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, binding.btnGetStarted.getVisibility());
        assertEquals(View.GONE, binding.progressBarSplash.getVisibility());

        // the splash interstitial was loaded: the loading-ad dialog, then the ad, then the next screen
        binding.btnGetStarted.performClick();
        assertTrue(app.ads.SplashAdState.loadingDialog.isShowing());
        // 3 s after the click the ad overlay is shown and the next screen has started. On the
        // first run, that screen is the language chooser.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, binding.adOverlay.getVisibility());
        Intent next = nextStarted();
        assertEquals(ChooseLanguageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        PowerPreference.getDefaultFile().setBoolean("showLanguageScreen", false);
        // left before the 8 s and back: the timer runs again
        ActivityController<ActivitySplash> left = Robolectric.buildActivity(ActivitySplash.class).setup();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // 2 s into the timer the splash is stopped for 8 s. After the restart a further 8 s must
        // pass before the button is checked.
        left.pause().stop();
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        left.restart().resume();
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, left.get().binding.btnGetStarted.getVisibility());

        // showLanguageScreen is now false, so the same click-and-wait path opens MainActivity.
        ActivitySplash again = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        again.binding.btnGetStarted.performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void languageChoiceIsStoredAndAppliedToTheNextScreens() {
        ActivityController<ChooseLanguageActivity> controller = Robolectric.buildActivity(ChooseLanguageActivity.class).setup();
        ChooseLanguageActivity activity = controller.get();
        LanguageBindingBase binding = activity.binding;
        RecyclerView list = binding.languagesRecycler;
        // Measure specs of 0 mean unspecified. The 4000-pixel-tall layout leaves room for row 8 to
        // have a view holder, and assertNotNull checks that it does.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals(24, list.getAdapter().getItemCount());
        // the ninth language is German
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(8);
        assertNotNull(row);
        row.itemView.performClick();
        binding.btnDone.performClick();

        // Done stores "de" through LanguagePreference, turns off the language screen for later
        // starts, and opens MainActivity.
        assertEquals("de", LanguagePreference.getLanguage());
        assertFalse(PowerPreference.getDefaultFile().getBoolean("showLanguageScreen", true));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A new MainActivity's resources use the stored language as their first locale.
        assertEquals("de", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void mainScreenSwitchesTabsAndLeavesOnSecondBack() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView bar = main.findViewById(R.id.bottom_navigation);
        assertTrue(currentTab(main) instanceof HomeFragment);
        bar.setSelectedItemId(R.id.recentFragment);
        ShadowLooper.idleMainLooper();
        assertTrue(currentTab(main) instanceof RecentFragment);
        bar.setSelectedItemId(R.id.settingFragment);
        ShadowLooper.idleMainLooper();
        assertTrue(currentTab(main) instanceof SettingFragment);

        // Back from the settings tab returns to the home tab rather than leaving.
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(currentTab(main) instanceof HomeFragment);
        // On the home tab, the first back only sets backPressedOnce. After 3 s the flag clears, so
        // two more quick presses are needed to finish.
        main.onBackPressed();
        assertTrue(main.backPressedOnce);
        assertFalse(main.isFinishing());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(main.backPressedOnce);
        main.onBackPressed();
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    private static Fragment currentTab(MainActivity main) {
        // Tabs live in the NavHostFragment in fragmentContainer. Its child manager's primary
        // navigation fragment is the tab on screen.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
