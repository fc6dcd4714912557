/*
 * Adds dependency injection for the settings fragment on top of BaseViewBindingFragment. Attaching
 * first wraps the fragment's context once with FragmentComponentManager. The first attach then
 * casts the generated component to SettingFragmentComponent and calls injectSettingFragment. The
 * manager behind generatedComponent is built lazily under componentLock, and getContext and
 * onGetLayoutInflater expose the wrapped context in place of the raw host. Unlike the home
 * variant, both onAttach overloads here are final.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.fileconverter.ui.fragments.SettingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

public abstract class HiltSettingBaseFragment<B extends ViewBinding> extends BaseViewBindingFragment<B> implements GeneratedComponentManager<Object> {
   public ContextWrapper contextWrapper;
   public boolean getContextFixDisabled;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Marked true before injecting, so an attach that runs both overloads injects only once.
    */
   public boolean injected = false;

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // IllegalStateException if the fragment is attached a second time to a different activity,
      // because the cached wrapper would still point at the old one.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         SettingFragmentComponent component = (SettingFragmentComponent)this.generatedComponent();
         component.injectSettingFragment();
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         SettingFragmentComponent component = (SettingFragmentComponent)this.generatedComponent();
         component.injectSettingFragment();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater carries a context wrapper tied to this fragment into every view it
      // inflates.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void ensureContextWrapper() {
      // Only the first call builds the wrapper and reads the flag; later calls, even after detach,
      // keep both values.
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      // Returns null before attach, and after detach unless getContextFixDisabled is set.
      if (super.getContext() == null && !this.getContextFixDisabled) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking on a volatile field: the outer check avoids the lock after
      // creation, and the inner one stops two racing first callers from building two managers.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   public HiltSettingBaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> inflate) {
      super(inflate);
   }
}
