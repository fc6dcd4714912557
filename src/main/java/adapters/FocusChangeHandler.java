package adapters;

import android.view.View;

import app.convert.FileHelper;

import com.example.fileconverter.ui.fragments.HomeFragment;

import input.SearchInputController;

import kotlin.jvm.internal.Intrinsics;

/**
 * One focus listener class that serves two kinds of target, chosen by kind.
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
   // 0: the target is a HomeFragment, otherwise a SearchInputController
   public final int kind;
   public final Object target;

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      switch (this.kind) {
         case 0: {
            HomeFragment homeFragment = (HomeFragment)this.target;
            Intrinsics.checkNotNullParameter(homeFragment, "this$0");
            // Only losing focus acts here.
            if (!hasFocus) {
               FileHelper.INSTANCE.toggleKeyboard(homeFragment.getHostActivity());
            }

            return;
         }
         default: {
            SearchInputController controller = (SearchInputController)this.target;
            // The focus state is stored before refresh, so refresh sees the new value.
            controller.inputFocused = hasFocus;
            controller.refresh();
            if (!hasFocus) {
               // Losing focus collapses the input and drops any pending expand request.
               controller.setExpanded(false);
               controller.expandRequested = false;
            }

            return;
         }
      }
   }

   /**
    * kind must match the target's type, or the cast in onFocusChange throws ClassCastException.
    */
   public FocusChangeHandler(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

}
