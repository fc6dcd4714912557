package app.conversion;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.util.Locale;

import pa.ContextWrapperHelper;
import qa.DefaultFileStore;

/**
 * binding is built by bindingFactory in onCreate. It is null before onCreate and again after
 * onDestroy.
 */
public abstract class BaseConversionActivity<B extends w1.a_2> extends androidx.appcompat.app.c_2 {
    public final qc.l_2<LayoutInflater, B> bindingFactory;
    public Dialog loadingDialog;
    public B binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        qc.l_2<LayoutInflater, B> function1 = this.bindingFactory;
        LayoutInflater layoutInflater = getLayoutInflater();
        g3.s_2.i(layoutInflater, "layoutInflater");
        B invoke = function1.i(layoutInflater);
        this.binding = invoke;
        g3.s_2.g(invoke);
        setContentView(invoke.b());
    }

    public BaseConversionActivity(qc.l_2<? super LayoutInflater, ? extends B> function1) {
        this.bindingFactory = (qc.l_2<LayoutInflater, B>) (qc.l_2) function1;
    }

    public final void dismissDialogSafely() {
        // Dialogs of a finishing or destroyed activity are left alone; a null dialog is ignored.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        Dialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        if (context == null) {
            return;
        }
        // Every context this activity receives is wrapped with the locale from the stored language
        // tag.
        Locale locale = Locale.forLanguageTag(((DefaultFileStore) androidx.activity.k_2.i()).getLanguage());
        super.attachBaseContext(ContextWrapperHelper.INSTANCE.wrap(context, locale));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after destroy; callbacks that run later must not assume a binding.
        this.binding = null;
    }
}
