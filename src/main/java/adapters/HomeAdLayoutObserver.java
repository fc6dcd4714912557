package adapters;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import app.binding.HomeBinding;

import com.example.fileconverter.ui.fragments.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows or hides the home tab's ad bar; owner is the HomeFragment.
 */
public final class HomeAdLayoutObserver implements Observer {
    public final Object owner;

    @Override
    public final void onChanged(Object obj) {
        HomeFragment fragment = (HomeFragment) this.owner;
        Boolean it = (Boolean) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");

        ViewBinding viewBindingRef;
        // true hides the ad layout with GONE, so it takes no space. false makes it visible again.
        if (it.booleanValue()) {
            ViewBinding viewBindingRef2 = fragment.binding;
            Intrinsics.checkNotNull(viewBindingRef2);
            ((HomeBinding) viewBindingRef2).adLayout.setVisibility(View.GONE);
        } else {
            viewBindingRef = fragment.binding;
            Intrinsics.checkNotNull(viewBindingRef);
            ((HomeBinding) viewBindingRef).adLayout.setVisibility(View.VISIBLE);
        }

    }


    public HomeAdLayoutObserver(Object obj) {
        this.owner = obj;
    }


}
