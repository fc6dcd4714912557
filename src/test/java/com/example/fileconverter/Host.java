package com.example.fileconverter;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * What the system does for the app at process start and Robolectric leaves out: it starts the
 * content providers the manifest declares (Firebase's and androidx.startup's initialisers among
 * them) and provides the media provider.
 */
public final class Host {
    private Host() {}

    public static void start() throws Exception {
        ProviderInfo[] providers = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers) {
            ContentProvider instance = Class.forName(provider.name).asSubclass(ContentProvider.class)
                    .getDeclaredConstructor().newInstance();
            instance.attachInfo(RuntimeEnvironment.getApplication(), provider);
            ShadowContentResolver.registerProviderInternal(provider.authority, instance);
        }
        MediaStoreProvider.register();
    }
}
