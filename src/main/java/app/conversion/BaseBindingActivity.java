package app.conversion;

import android.view.LayoutInflater;

import androidx.lifecycle.j0_2;

import com.example.fileconverter.ui.activities.MainActivityInflater;

public abstract class BaseBindingActivity<B extends w1.a_2>
        extends BaseConversionActivity<B>
        implements dc.b_2 {

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * The raw-type cast lets the single shared inflater instance serve any binding type B.
     */
    public BaseBindingActivity() {
        super((qc.l_2<? super LayoutInflater, ? extends B>) (qc.l_2) MainActivityInflater.INSTANCE);
        R(new MainBackCallback(this));
    }

    /* -------------------- Hilt plumbing -------------------- */

    @Override
    public final Object q() {
        // Double-checked locking: the volatile field makes the unlocked first read safe, and the
        // lock ensures only one manager is ever created.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.q();
    }

    @Override
    public final j0_2.b_2 T() {
        return ac.a_2.a(
                this,
                super.T()
        );
    }
}
