/*
 * Tests the conversion screen's banner and interstitial ads under Robolectric. Each test starts an
 * image-to-PDF conversion of one small generated PNG, waits for the ads to load or fail, taps
 * Convert and waits for the saved-file dialog. The static interstitial field and the "ads.fail"
 * system property outlive a single test. They are reset before and after each test so that one
 * test's ad state does not reach the next.
 */
package com.example.fileconverter.conversion;

import com.example.fileconverter.Host;

import static com.example.fileconverter.conversion.ConversionScreen.dialogWith;
import static com.example.fileconverter.conversion.ConversionScreen.start;
import static com.example.fileconverter.conversion.ConversionScreen.tapConvert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.activities.ActivityConversion;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.convert.DialogHelper;
import app.convert.FileHelper;
import app.convert.FileType;

/**
 * The conversion screen's ads through the ads stand-in (issue 9, job 3): the adaptive banner in
 * adView, and the conversion interstitial shown after a saved conversion.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConversionAdsTest {

    @Before
    public void noAdYet() {
        // The field is static and shared across tests, so it is cleared here. The wait at 61 must
        // then see an ad loaded by this test, and the assertNull at 86 checks only this test's
        // failed load.
        DialogHelper.conversionInterstitial = null;
    }

    @After
    public void adsServe() {
        // Cleared in @After so the later tests get ads served even when the failure test stops
        // partway.
        System.clearProperty("ads.fail");
    }

    @Test
    public void bannerShowsAndTheInterstitialFollowsASavedConversion() throws Exception {
        // Converter id 1 with no single file path and one 100x100 green picture as the chosen
        // images.
        ActivityConversion screen = start(1, FileType.IMAGE, FileType.PDF, null,
                List.of(LocalConversionTest.image("ad.png", 100, 100, Color.GREEN)));
        LinearLayout banner = screen.findViewById(R.id.adView);
        // Both ads load in the background, so this polls until the banner is visible and the
        // interstitial is stored.
        Host.waitFor(() -> banner.getVisibility() == View.VISIBLE && DialogHelper.conversionInterstitial != null, 5);
        // The LinearLayout is only a container, and the AdView is its first child.
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // the banner refreshes: loaded again, it stays the one child
        ((AdView) banner.getChildAt(0)).loadAd(new AdRequest.Builder().build());
        // Runs the posted main-looper work so that any view the reload would add exists before the
        // count.
        ShadowLooper.idleMainLooper();
        assertEquals(1, banner.getChildCount());

        tapConvert(screen);
        Host.waitFor(() -> dialogWith(R.id.tvSavedFilePath) != null, 30);
        // after the pause the interstitial shows (impression), is dismissed and used up
        Host.waitFor(() -> DialogHelper.conversionInterstitial == null, 5);
        // The impression is detected through the analytics log lines captured by ShadowLog.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.contains("ad_impression")));
        // Once the interstitial is dismissed, the overlay and the isAdShowing flag are back to
        // their idle state, while the saved dialog stays up and the screen stays open.
        assertEquals(View.GONE, screen.findViewById(R.id.adOverlay).getVisibility());
        assertFalse(FileHelper.isAdShowing);
        assertTrue(dialogWith(R.id.tvSavedFilePath).isShowing());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void failedAdsHideTheBannerAndTheConversionGoesOn() throws Exception {
        // Set before start, since the screen's ad loading reads it when the screen is set up.
        System.setProperty("ads.fail", "true");
        ActivityConversion screen = start(1, FileType.IMAGE, FileType.PDF, null,
                List.of(LocalConversionTest.image("ad.png", 100, 100, Color.GREEN)));
        LinearLayout banner = screen.findViewById(R.id.adView);
        Host.waitFor(() -> banner.getVisibility() == View.GONE, 5);
        // A failed load leaves no interstitial stored, so nothing is shown after the save.
        assertNull(DialogHelper.conversionInterstitial);

        tapConvert(screen);
        Host.waitFor(() -> dialogWith(R.id.tvSavedFilePath) != null, 30);
        // The overlay is never left visible when there is no ad to show.
        assertEquals(View.GONE, screen.findViewById(R.id.adOverlay).getVisibility());
    }
}
