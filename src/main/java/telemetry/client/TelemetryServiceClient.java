/*
 * Binds to the client-telemetry service and supplies what the f_2 base needs: the action and
 * descriptor strings, the feature list p6.d_2.b, a fixed value from f, and a Bundle carrying the
 * api name from options. o turns the connected IBinder into an a_2.
 */
package telemetry.client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import d6.i_2;

import e6.f_2;
import e6.r_2;

import telemetry.client.a_2;

import java.util.Objects;

public final class TelemetryServiceClient extends f_2 {
    public final r_2 options;

    public TelemetryServiceClient(Context context, Looper looper, e6.c_2 clientSettings, r_2 options, d6.c_2 connectionCallbacks, i_2 connectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);
        this.options = options;
    }

    @Override
    public final int f() {
        return 203400000;
    }

    @Override
    public final IInterface o(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // queryLocalInterface gives back the service object only when it lives in this process.
        // Otherwise, or when that object is not an a_2, a new a_2 wraps the binder.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return local instanceof a_2 ? (a_2) local : new a_2(binder);
    }

    @Override
    public final b6.d_2[] r() {
        return p6.d_2.b;
    }

    @Override
    public final Bundle t() {
        r_2 loggingOptions = this.options;
        // options must be non-null by the time t runs, or it throws NullPointerException.
        Objects.requireNonNull(loggingOptions);
        Bundle bundle = new Bundle();
        // When options.b is null the api key is left out rather than set, and an empty Bundle is
        // returned.
        if (loggingOptions.b != null) {
            bundle.putString("api", loggingOptions.b);
        }

        return bundle;
    }

    @Override
    public final String w() {
        // Must stay the same string that o passes to queryLocalInterface, or the local lookup
        // there stops matching.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String x() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean y() {
        return true;
    }
}
