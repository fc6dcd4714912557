/*
 * Hides the soft keyboard when the home search field loses focus. The listener dispatches on kind
 * so that one class can serve several targets, but only kind 0 is handled.
 */
package adapters;

import android.view.View;

import app.convert.FileHelper;

import com.example.fileconverter.ui.fragments.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The focus listener of the home search field (kind 0, target a HomeFragment).
 */
public final class SearchFocusChangeHandler implements View.OnFocusChangeListener {
   // 0: the target is a HomeFragment
   public final int kind;
   public final Object target;

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      // A kind other than 0 matches no case and does nothing.
      switch (this.kind) {
         case 0: {
            HomeFragment homeFragment = (HomeFragment)this.target;
            Intrinsics.checkNotNullParameter(homeFragment, "this$0");
            // Gaining focus does nothing, and losing it hides the keyboard through the fragment's
            // host activity.
            if (!hasFocus) {
               FileHelper.INSTANCE.hideSoftKeyboard(homeFragment.getHostActivity());
            }

            return;
         }
      }
   }

   public SearchFocusChangeHandler(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

}
