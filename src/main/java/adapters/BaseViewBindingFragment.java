/*
 * Base for fragments whose views come from a view-binding inflate function: the constructor stores
 * that function, and onCreateView calls it with attachToParent false and keeps the result in
 * binding until onDestroyView clears it. onAttach records the host, which must be a MainActivity,
 * and the host getters throw Kotlin's uninitialized-property exception if they are read before
 * that. A single loading dialog lives in the static DialogHelper.loadingDialog and is shared by
 * every fragment that uses these methods. showLoadingDialog replaces it and dismissLoadingDialog
 * clears it, each touching the screen only while the host activity is neither finishing nor
 * destroyed.
 */
package adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.convert.DialogHelper;
import app.convert.FileHelper;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.main.MainActivity;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewBindingFragment<B extends ViewBinding> extends Fragment {
   /**
    * Called on each onCreateView; the unchecked cast in the constructor lets a function typed with
    * wildcards be stored with exact types.
    */
   public final Function3<LayoutInflater, ViewGroup, Boolean, B> bindingInflater;
   /**
    * Non-null only between onCreateView and onDestroyView, so subclasses and handlers that read it
    * outside that window get null.
    */
   public B binding;
   public Activity hostActivity;
   public Context hostContext;

   @Override
   public void onAttach(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      super.onAttach(context);
      // The cast throws ClassCastException when any other activity hosts the fragment, so attach
      // fails at once rather than on first use.
      this.hostActivity = (MainActivity)context;
      this.hostContext = context;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Passing false leaves it to the fragment machinery to add the returned root view to
      // container.
      this.binding = this.bindingInflater.invoke(inflater, container, false);
      B inflated = this.binding;
      Intrinsics.checkNotNull(inflated);
      return inflated.getRoot();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
      // object itself may live on, for example on the back stack.
      this.binding = null;
   }

   public final Activity getHostActivity() {
      Activity activity = this.hostActivity;
      if (activity == null) {
         // Throws UninitializedPropertyAccessException naming mActivity, the property name callers
         // know; the throw null below only tells the compiler this branch ends.
         Intrinsics.throwUninitializedPropertyAccessException("mActivity");
         throw null;
      }

      return activity;
   }

   // The host activity under the property name mActivity that the Kotlin fragments read
   public final Activity getMActivity() {
      return this.getHostActivity();
   }

   public final Context getHostContext() {
      Context context = this.hostContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mContext");
         throw null;
      }

      return context;
   }

   public final void showToast(String message) {
      FileHelper.INSTANCE.showToast(this.getHostContext(), message);
   }

   public BaseViewBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> inflate) {
      super();
      Intrinsics.checkNotNullParameter(inflate, "inflate");
      this.bindingInflater = (Function3)inflate;
   }

   public final void showLoadingDialog() {
      Context ctx = this.getHostContext();
      Activity activity = this.getHostActivity();
      Dialog current = DialogHelper.loadingDialog;
      boolean showing;
      // Because current is already known to be non-null, showing ends up equal to the old dialog's
      // isShowing().
      if (current != null) {
         Dialog existing = DialogHelper.loadingDialog;
         if (existing != null && !existing.isShowing()) {
            showing = false;
         } else {
            showing = true;
         }

         // Drop a loading dialog that is still on screen before creating a new one
         if (showing && !activity.isFinishing() && !activity.isDestroyed()) {
            current = DialogHelper.loadingDialog;
            if (current != null) {
               current.dismiss();
            }

            // If the activity is finishing or destroyed, this block is skipped and the assignment
            // below simply replaces the old reference.
            DialogHelper.loadingDialog = null;
         }
      }

      // Each later step re-reads the static field instead of a local, so every step has its own
      // null guard even though the field was just set.
      DialogHelper.loadingDialog = new Dialog(ctx);
      current = DialogHelper.loadingDialog;
      if (current != null) {
         current.requestWindowFeature(Window.FEATURE_NO_TITLE);
      }

      current = DialogHelper.loadingDialog;
      if (current != null) {
         current.setContentView(R.layout.data_loading_dialog);
      }

      current = DialogHelper.loadingDialog;
      Window window;
      if (current != null) {
         window = current.getWindow();
         if (window != null) {
            // MATCH_PARENT both ways, so the dialog covers the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
         }
      }

      current = DialogHelper.loadingDialog;
      if (current != null) {
         window = current.getWindow();
         if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
         }
      }

      current = DialogHelper.loadingDialog;
      if (current != null) {
         current.setCancelable(false);
      }

      current = DialogHelper.loadingDialog;
      if (current != null) {
         current.setCanceledOnTouchOutside(false);
      }

      // The dialog is fully built in any case, but it is shown only on a live activity.
      if (!activity.isFinishing() && !activity.isDestroyed()) {
         current = DialogHelper.loadingDialog;
         if (current != null) {
            current.show();
         }
      }

   }

   public final void dismissLoadingDialog() {
      Activity activity = this.getHostActivity();
      // On a finishing or destroyed activity nothing happens, so the field keeps its dialog until
      // the next showLoadingDialog replaces it.
      if (!activity.isFinishing() && !activity.isDestroyed()) {
         Dialog current = DialogHelper.loadingDialog;
         if (current != null) {
            current.dismiss();
         }

         DialogHelper.loadingDialog = null;
      }

   }
}
