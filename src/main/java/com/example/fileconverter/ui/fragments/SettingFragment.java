package com.example.fileconverter.ui.fragments;

import android.view.View;

import androidx.lifecycle.i0_2;

import adapters.HiltSettingBaseFragment;
import adapters.SettingObserver;

import com.example.fileconverter.ui.viewmodels.MainActivityViewModel;

import databinding.FragmentSettingBinding;

import k8.b_2;

import rc.p_2;

/**
 * Settings screen bound to MainActivityViewModel. It closes the loading dialog once its view is
 * set up.
 */
public final class SettingFragment extends HiltSettingBaseFragment<FragmentSettingBinding> {
    /**
     * Built from the same three kinds of producers as RecentFragment, all reading a0() of this
     * fragment.
     */
    public final i0_2 mainViewModel = (i0_2) b_2.b(this, p_2.a(MainActivityViewModel.class), new SettingFragmentViewModelStoreProducer(this), new SettingFragmentViewModelStoreOwnerProducer(this), new SettingFragmentViewModelFactoryProducer(this));

    @Override
    public final void W(View view) {
        ((FragmentSettingBinding) this.binding).setViewModel((MainActivityViewModel) this.mainViewModel.a());
        ((MainActivityViewModel) this.mainViewModel.a()).settingsLiveData.d(w(), new SettingObserver(this));
        dismissLoadingDialog();
    }

    public SettingFragment() {
        super(SettingFragmentBindingInflater.INSTANCE);
    }
}
