package fragmentbase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * The version-B tabs' base (home, recent, settings): holds the view binding that the given
 * inflater makes, and hands the created view to onViewReady.
 */
public abstract class BindingFragment<B extends ViewBinding> extends Fragment {
    private final Function3 inflater;
    public B binding;

    // The binding's inflate(LayoutInflater, ViewGroup, boolean), as a function reference
    protected BindingFragment(Function3 inflater) {
        this.inflater = inflater;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (B) inflater.invoke(layoutInflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        onViewReady(view);
    }

    public void onViewReady(View view) {
    }

    /** Hooks of the subclasses' setup; nothing to do here. */
    public void setupLayout() {
    }

    public void refreshView() {
    }

    public void finishSetup() {
    }

    // The host activity and context under the names the three tabs use
    public final Activity getMActivity() {
        return requireActivity();
    }

    public final Activity getHostActivity() {
        return requireActivity();
    }

    public final Activity hostActivity() {
        return requireActivity();
    }

    public final Context getMContext() {
        return requireContext();
    }
}
