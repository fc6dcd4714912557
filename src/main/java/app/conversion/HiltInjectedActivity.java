package app.conversion;

import android.view.LayoutInflater;

import androidx.lifecycle.j0_2;

import com.example.fileconverter.ui.activities.ActivityConversion.ActivityConversionInflater;

public abstract class HiltInjectedActivity<B extends w1.a_2> extends BaseConversionActivity<B> implements dc.b_2 {
    public boolean injected;
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object lock;

    @Override
    public final Object q() {
        // Double-checked lazy creation: the lock lets only one manager be created, and volatile
        // makes it visible to other threads.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.q();
    }

    public HiltInjectedActivity() {
        super((qc.l_2<? super LayoutInflater, ? extends B>) (qc.l_2) ActivityConversionInflater.INSTANCE);
        this.lock = new Object();
        this.injected = false;
        // The injection callback is registered in the constructor, before onCreate; injected
        // starts false.
        R(new ConversionBackCallback(this));
    }

    @Override
    public final j0_2.b_2 T() {
        return ac.a_2.a(this, super.T());
    }
}
