package app.conversion;

import android.util.Log;
import android.view.View;

import com.example.fileconverter.ui.activities.ActivityConversion;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import ads.wiring.hy;

import app.binding.FileConversionBinding;

import x8.h0_2;

/**
 * Each method casts target to a different type, so only the method matching the target's actual
 * type may be called.
 */
public final class CallbackAdapter
        implements androidx.lifecycle.u_2, n9.a_2.a_3, z6.a_2 {

    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final void d(n9.b_2 provider) {
        t8.a_2 proxy = (t8.a_2) this.target;
        Objects.requireNonNull(proxy);
        g3.s_2 logger = g3.s_2.v;
        logger.m("AnalyticsConnector now available.");
        o8.a_2 connector = (o8.a_2) provider.get();
        q2.b_2 eventLogger = new q2.b_2(connector);
        t8.b_2 listener = new t8.b_2();
        // Registers under the "clx" origin first; only if that fails is "crash" tried, and success
        // there also logs a warning.
        o8.a_2.a_3 handle = connector.d("clx", listener);
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                        null);
            }
            handle = connector.d("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics",
                        "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                        null);
            }
        }
        if (handle != null) {
            logger.m("Registered Firebase Analytics listener.");
            hy receiver = new hy(14);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            v8.c_2 eventHandler = new v8.c_2(eventLogger);
            // Under the proxy's lock, entries already buffered in proxy.c are replayed into the
            // new receiver before listener and proxy switch to it.
            synchronized (proxy) {
                for (w8.a_2 breadcrumb : (ArrayList<w8.a_2>) proxy.c) {
                    receiver.r(breadcrumb);
                }
                listener.b = receiver;
                listener.a = eventHandler;
                proxy.b = receiver;
                proxy.a = eventHandler;
            }
        } else {
            logger.s("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

    @Override
    public final void e(Object value) {
        BaseConversionActivity activity = (ActivityConversion) this.target;
        Boolean hidden = (Boolean) value;
        View loadingView;
        int visibility;
        // True hides the loading view (8, GONE) and false shows it (0, VISIBLE); a null value
        // throws on unboxing.
        if (hidden) {
            w1.a_2 binding = activity.binding;
            loadingView = ((FileConversionBinding) binding).loadingView;
            visibility = 8;
        } else {
            w1.a_2 binding = activity.binding;
            loadingView = ((FileConversionBinding) binding).loadingView;
            visibility = 0;
        }
        loadingView.setVisibility(visibility);
    }

    @Override
    public final Object o(z6.i_2 task) {
        Objects.requireNonNull((h0_2) this.target);
        boolean enqueued;
        if (task.m()) {
            x8.y_2 report = (x8.y_2) task.j();
            g3.s_2 logger = g3.s_2.v;
            logger.m(androidx.activity.result.a_2.a("Crashlytics report successfully enqueued to DataTransport: ")
                    .append(report.c()).toString());
            File file = report.b();
            // The report file is deleted only after a successful enqueue; a failed delete is
            // logged but still counts as enqueued.
            if (file.delete()) {
                logger.m(androidx.activity.result.a_2.a("Deleted report file: ").append(file.getPath()).toString());
            } else {
                logger.s(androidx.activity.result.a_2.a("Crashlytics could not delete report file: ").append(file.getPath())
                        .toString(), null);
            }
            enqueued = true;
        } else {
            // On failure the report file is kept and false is returned.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.i());
            enqueued = false;
        }
        return enqueued;
    }
}
