/*
 * Verifies under Robolectric that the test's application object sets itself as
 * ApplicationClass.instance. It also checks that the graph builds a single shared repository that
 * holds the graph's API service, and that the PowerPreference store is usable. Finally, a receiver
 * registered once turns the ad_shown and ad_dismiss broadcasts into FileHelper.isAdShowing.
 */
package com.example.fileconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.example.fileconverter.utils.ApplicationClass;
import com.preference.PowerPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import app.convert.FileHelper;
import app.convert.SingletonCImpl;
import fileconvert.api.FileConvertApi;
import repository.FileRepository;
import repository.RepositoryImpl;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

    @Test
    public void applicationBuildsItsGraphAndRegistersTheAdReceiver() {
        ApplicationClass app = (ApplicationClass) RuntimeEnvironment.getApplication();
        assertSame(app, ApplicationClass.instance);

        // A second call to generatedComponent must return the same object, so the graph is built
        // once per application.
        SingletonCImpl graph = (SingletonCImpl) app.generatedComponent();
        assertSame(graph, app.generatedComponent());
        FileRepository repository = graph.repositoryProvider.get();
        assertTrue(repository instanceof RepositoryImpl);
        // The repository provider returns the same instance each time, and that repository's API
        // is the very instance the graph's API provider gives.
        assertSame(repository, graph.repositoryProvider.get());
        FileConvertApi api = graph.apiServiceProvider.get();
        assertSame(api, ((RepositoryImpl) repository).getApi());

        // the preference store is ready
        PowerPreference.getDefaultFile().setBoolean("showLanguageScreen", false);
        // Written with false and read with a default of true, so the assertion passes only if the
        // value was stored and read back.
        assertFalse(PowerPreference.getDefaultFile().getBoolean("showLanguageScreen", true));

        // the app-open ad's broadcasts reach the receiver
        app.sendBroadcast(new Intent("ad_shown"));
        // Broadcasts reach the receiver through the main looper, so the looper is idled before
        // each read of the flag.
        ShadowLooper.idleMainLooper();
        assertTrue(FileHelper.isAdShowing);
        app.sendBroadcast(new Intent("ad_dismiss"));
        ShadowLooper.idleMainLooper();
        assertFalse(FileHelper.isAdShowing);

        // registered once; Robolectric's tear-down runs onTerminate, which unregisters it
        assertEquals(1, Shadows.shadowOf(app).getRegisteredReceivers().stream()
                .filter(wrapper -> wrapper.broadcastReceiver == app.adEventReceiver).count());
    }
}
