/*
 * Implements several callback interfaces in one class, with each method choosing its behaviour
 * from kind or casting delegate to the type it needs. For telemetry, c receives a
 * TelemetryServiceClient and a z6.j_2. It writes the q_2 delegate into a Parcel behind the
 * service's interface token, sends it one-way with code 1, then completes the source with null.
 * The other methods forward to or read from the delegate depending on kind.
 */
package telemetry.client;

import android.content.Context;
import android.os.Parcel;

import d6.j_2;

import e6.q_2;

import l5.f4_2;
import l5.n2_2;

import ads.wiring.c41;
import ads.wiring.dn1;
import ads.wiring.ds1;
import ads.wiring.ef2;
import ads.wiring.eh0;
import ads.wiring.is;
import ads.wiring.jj0;
import ads.wiring.kd1;
import ads.wiring.ks1;
import ads.wiring.lw0;
import ads.wiring.nb1;
import ads.wiring.pj;
import ads.wiring.rr1;
import ads.wiring.ti0;
import ads.wiring.u20;
import ads.wiring.x20;
import ads.wiring.xa1;

import s6.f5_2;
import s6.q5_2;
import s6.v5_2;

public final class TelemetryDispatcher implements j_2,  dn1, x20, jj0, ti0, ds1, rr1, c41, v5_2 {
    // Selects which of the wrapped callbacks this instance performs.
    public final int kind;
    /**
     * Its runtime type must fit the path used: pj for kind 1 of a_7, u20, n2_2 or f4_2 for kinds 3
     * to 5 of e, q_2 for c, lw0 for g, and Context for the default of a_7. Any mismatch fails with
     * ClassCastException.
     */
    public final Object delegate;

    public TelemetryDispatcher(Object delegate,int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kind 9 has no case in e, so e does nothing for instances made here.
     */
    public TelemetryDispatcher(ef2 cancellationToken) {
        this.kind = 9;
        this.delegate = cancellationToken;
    }

    @Override
    public final void e(Object x) {
        switch (kind) {
            case 3:
                ((u20) delegate).a((is) x);
                return;
            case 4:
                ((eh0) x).n((n2_2) delegate);
                return;
            case 5:
                ((xa1) x).d((f4_2) delegate);
                return;
            // Any other kind, including 0 and 9, ignores x.
            default:
                return;
        }
    }

    @Override
    public final ks1 a_6() {
        // Returns the same nb1.t(null) result whatever kind is.
        return nb1.t(null);
    }

    @Override
    public final Object a_7() {
        switch (kind) {
            case 1:
                return ((pj) this.delegate).e.getString("flag_configuration", "{}");
            case 8:
                return this.delegate;
            default:
                // Every kind other than 1 and 8 reaches this branch and casts delegate to Context.
                Context context = (Context) this.delegate;
                // Reading the field forces initialization of q5_2.
                Object unused = q5_2.f;
                return f5_2.a(context);
        }
    }

    @Override
    public final void c(Object x, Object x1) {
        try {
            q_2 onReportBundleRequest = (q_2) delegate;
            e6.b_2 client = (TelemetryServiceClient) x;
            z6.j_2 completionSource = (z6.j_2) x1;
            p6.a_2 service = (g6.a_2) client.v();
            Parcel  obtain = Parcel.obtain();
            obtain.writeInterfaceToken(service.t);
            // Reading the field forces initialization of p6.c_2.
            int flag = p6.c_2.a;
            // A 0 or 1 marker precedes the payload so the receiver can tell a missing request from
            // a present one. writeToParcel follows only after 1.
            if (onReportBundleRequest == null) {
                obtain.writeInt(0);
            } else {
                obtain.writeInt(1);
                onReportBundleRequest.writeToParcel(obtain, 0);
            }
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so transact returns without waiting for the
                // service, which is why no reply Parcel is passed.
                service.s.transact(1, obtain, null, 1);
            } finally {
                // Recycling in finally returns the Parcel to the pool even when transact throws.
                obtain.recycle();
            }
            // The source is completed only after transact returns. A throw skips this and
            // propagates through rethrow unwrapped.
            completionSource.b(null);
            return;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void s(Throwable throwable) {
    }
    @Override
    public final void g(Object x) {
        // g casts x to kd1 and hands it to N0 on the delegate's a field, whatever kind is.
        kd1 onReportBundleResponse = (kd1) x;
        ((lw0) delegate).a.N0(onReportBundleResponse);
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler treat a checked throwable as undeclared, while
        // at run time the same object is thrown. The RuntimeException return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
