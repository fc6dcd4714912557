/*
 * Gives its activity subclasses a view binding built by the factory passed to the constructor.
 * onCreate inflates the binding and sets its root as the content view, and onDestroy clears it, so
 * binding is non-null only between those two calls. attachBaseContext wraps the incoming context
 * in the locale from LanguagePreference before the activity uses it. The shared loadingDialog is
 * dismissed only while the activity is neither finishing nor destroyed.
 */
package app.conversion;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import pa.ContextWrapperHelper;
import qa.LanguagePreference;

public abstract class BaseConversionActivity<B extends ViewBinding> extends AppCompatActivity {
    /**
     * Turns a LayoutInflater into this screen's binding; it is called once, in onCreate.
     */
    public final Function1<LayoutInflater, B> bindingFactory;
    public Dialog loadingDialog;
    public B binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Function1<LayoutInflater, B> function1 = this.bindingFactory;
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        B invoke = function1.invoke(layoutInflater);
        this.binding = invoke;
        // A factory that returns null fails here, before getRoot is reached.
        Intrinsics.checkNotNull(invoke);
        setContentView(invoke.getRoot());
    }

    public BaseConversionActivity(Function1<? super LayoutInflater, ? extends B> function1) {
        this.bindingFactory = (Function1<LayoutInflater, B>) (Function1) function1;
    }

    /** The binding, as the version-B screens read it. */
    public final B getBinding() {
        return this.binding;
    }

    public final void dismissDialogSafely() {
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
        // For a null context this returns without calling super.attachBaseContext.
        if (context == null) {
            return;
        }
        // The stored language is read as a language tag, and the wrapped context carries that
        // locale.
        Locale locale = Locale.forLanguageTag(LanguagePreference.getLanguage());
        super.attachBaseContext(ContextWrapperHelper.INSTANCE.wrap(context, locale));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, reads of binding, including getBinding, return null.
        this.binding = null;
    }
}
