/*
 * Builds and shows the options menu for one recent file when invoked with that file and its list
 * position. Each of the share, delete, rename and details rows gets a click listener that holds
 * the same RecentFileOptionAction for the file and position, together with the dialog itself, so
 * each click has both the file's action and the menu at hand. The Unit returned is the Kotlin
 * lambda's result, and nothing is kept once the dialog is shown.
 */
package adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import app.convert.DeleteOptionClickListener;
import app.convert.ShareOptionClickListener;
import app.convert.RenameOptionOrViewClickListener;
import app.convert.DetailsOptionOrShareClickListener;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.fragments.RecentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.FileItem;

public final class FileOptionsDialogHandler extends Lambda implements Function2 {
   public final RecentFragment fragment;

   public FileOptionsDialogHandler(RecentFragment fragment) {
      super(2);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // Unchecked casts: the caller must pass a FileItem and a Number or a ClassCastException is
      // thrown, and a null file fails the check below.
      FileItem file = (FileItem) o;
      int position = ((Number) o1).intValue();
      Intrinsics.checkNotNullParameter(file, "mFile");
      final Activity activity = this.fragment.getHostActivity();
      // The same host activity serves as both the Activity and the Context.
      final Context context = this.fragment.getHostActivity();

      final RecentFileOptionAction onClick = new RecentFileOptionAction(this.fragment, file, position);
      final Dialog dialog = new Dialog(context);
      // FEATURE_NO_TITLE must be requested before setContentView, or the call fails.
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setContentView(R.layout.more_dialog);
      Window window = dialog.getWindow();
      if (window != null) {
         window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      }

      // The menu takes 80% of the screen width
      int screenWidth = (int)(context.getResources().getDisplayMetrics().widthPixels * 0.8);
      window = dialog.getWindow();
      if (window != null) {
         // WRAP_CONTENT height. For example, a 1080 px wide screen gives an 864 px wide
         // menu.
         window.setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
      }

      // These lookups need setContentView to have run first; a layout that lacks any of these ids
      // gives null, and the setOnClickListener call below then throws.
      TextView share = (TextView)dialog.findViewById(R.id.tvShare);
      TextView delete = (TextView)dialog.findViewById(R.id.tvDelete);
      TextView rename = (TextView)dialog.findViewById(R.id.tvRename);
      TextView details = (TextView)dialog.findViewById(R.id.tvDetails);
      share.setOnClickListener(new ShareOptionClickListener(onClick, dialog));
      delete.setOnClickListener(new DeleteOptionClickListener(onClick, dialog));
      rename.setOnClickListener(new RenameOptionOrViewClickListener(onClick, dialog, 0));
      details.setOnClickListener(new DetailsOptionOrShareClickListener(onClick, dialog, 0));
      // The listeners are already set, so on a finishing activity the menu is built but never
      // shown.
      if (!activity.isFinishing() && !activity.isDestroyed()) {
         dialog.show();
      }

      return Unit.INSTANCE;
   }
}
