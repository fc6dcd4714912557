/*
 * Sends a q_2 telemetry payload to the client-telemetry service through the c6.c_2 base, using an
 * API object built once in the static block. sendTelemetry packages a TelemetryDispatcher as the
 * call to run and submits it with c(2, ...).
 */
package telemetry.client;

import android.content.Context;

import d6.k_2;

import e6.q_2;
import e6.r_2;

import z6.i_2;

public final class ClientTelemetryClient extends c6.c_2<r_2> {
    public static final g6.c_2 clientBuilder;
    public static final c6.a_2<r_2> API;
    static {
        c6.a_2.f_2 fac = new c6.a_2.f_2<>();
        clientBuilder = new g6.c_2();
        API = new c6.a_2<>("ClientTelemetry.API", clientBuilder, fac);
    }
    public ClientTelemetryClient(Context context) {
        super(context, API, r_2.c, c6.c_2.a_2.b);
    }
    public final i_2<Void> sendTelemetry(q_2 telemetryData) {
        k_2.a_2 builder = new k_2.a_2<>();
        builder.c = new b6.d_2[]{p6.d_2.a};
        builder.b = false;
        // The dispatcher's c method ignores kind. It casts this payload back to q_2, parcels it
        // and completes the task after a one-way transact.
        builder.a = new TelemetryDispatcher(telemetryData, 0);
        return this.c(2, builder.a());
    }

}
