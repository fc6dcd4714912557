/*
 * Settings screen fragment backed by the same activity-scoped MainActivityViewModel as
 * RecentFragment. onViewCreated binds the view model to the layout, routes the view model's click
 * events to SettingObserver on the view lifecycle, then dismisses the base class's loading dialog.
 */
package com.example.fileconverter.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import adapters.HiltSettingBaseFragment;
import adapters.SettingObserver;

import com.example.fileconverter.ui.viewmodels.MainActivityViewModel;

import app.binding.SettingsBinding;

import kotlin.jvm.internal.Reflection;

public final class SettingFragment extends HiltSettingBaseFragment<SettingsBinding> {
    /**
     * Built from the same three kinds of producers as RecentFragment, all reading requireActivity() of this
     * fragment.
     */
    public final ViewModelLazy mainViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), new SettingFragmentViewModelStoreProducer(this), new SettingFragmentCreationExtrasProducer(this), new SettingFragmentViewModelFactoryProducer(this));

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ((SettingsBinding) this.binding).setViewModel((MainActivityViewModel) this.mainViewModel.getValue());
        ((MainActivityViewModel) this.mainViewModel.getValue()).getClickEvent().observe(getViewLifecycleOwner(), new SettingObserver(this));
        // Closed here at view creation, whereas RecentFragment waits until onResume.
        dismissLoadingDialog();
    }

    /**
     * Gives the base class the shared inflater for fragment_setting.
     */
    public SettingFragment() {
        super(SettingFragmentBindingInflater.INSTANCE);
    }
}
