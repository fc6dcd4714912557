package com.example.fileconverter;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * What the system does for the app at process start and Robolectric leaves out: it starts the
 * content providers the manifest declares (Firebase's and androidx.startup's initialisers among
 * them) and provides the media provider.
 */
public final class Host {
    private Host() {}

    public static void start() throws Exception {
        // Robolectric keeps library singletons from one test to the next: the process lifecycle
        // starts afresh, as in a new process.
        LifecycleOwner process = ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(process, "registry", new LifecycleRegistry(process));
        ReflectionHelpers.setField(process, "startedCounter", 0);
        ReflectionHelpers.setField(process, "resumedCounter", 0);
        ReflectionHelpers.setField(process, "pauseSent", true);
        ReflectionHelpers.setField(process, "stopSent", true);
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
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
