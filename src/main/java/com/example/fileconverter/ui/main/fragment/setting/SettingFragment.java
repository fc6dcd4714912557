/*
 * Settings fragment that inflates its binding through SettingFragmentInflater and shares the host
 * activity's MainActivityViewModel, obtained lazily through this package's three producer lambdas.
 * Once the view is ready it hands the view model to the layout and watches its document-click
 * event while the view exists.
 */
package com.example.fileconverter.ui.main.fragment.setting;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.example.fileconverter.ui.main.viewModel.MainActivityViewModel;

import androidx.core.content.ContextCompat;

import com.example.fileconverter.databinding.FragmentSettingBinding;

import fragmentbase.BindingFragment;
import adapters.SettingObserver;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class SettingFragment extends BindingFragment<FragmentSettingBinding> {
    public final ViewModelLazy viewModel;

    public SettingFragment() {
        super(SettingFragmentInflater.INSTANCE);
        // Store, extras and factory all come from the activity, so this fragment gets the same
        // view model instance as the activity and any other fragment scoped the same way.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), new ViewModelStoreProducer(this), new CreationExtrasProducer(this), new ViewModelFactoryProducer(this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Sets the status bar of the window returned by hostActivity to white as soon as the
        // fragment attaches.
        hostActivity().getWindow().setStatusBarColor(ContextCompat.getColor(hostActivity(), com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.color.white));
    }

    @Override
    public final void onViewReady(View view) {
        // binding must already be set when onViewReady runs; this throws a NullPointerException
        // otherwise.
        Intrinsics.checkNotNull(binding);
        ((FragmentSettingBinding) binding).setViewModel((MainActivityViewModel) this.viewModel.getValue());
        ((MainActivityViewModel) this.viewModel.getValue()).getDocumentClickEvent().observe(getViewLifecycleOwner(), new SettingObserver(this));
        finishSetup();
    }
}
