/*
 * Acts on each rename result. take() gives the new path, or null, which does nothing. An empty
 * path shows the failure toast. Otherwise the new file is passed to FileHelper.scanMediaFile. An
 * ActionRunnable for the fragment, with argument 1, is then posted on a Handler bound to the
 * current thread's Looper.
 */
package adapters;

import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.conversion.ActionRunnable;
import app.convert.FileHelper;
import app.convert.SingleUseHolder;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.fragments.RecentFragment;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observes the rename result for the recent tab: "" shows failed_to_rename, a path reloads the
 * list.
 */
public final class RecentRenameHandler implements Observer {
  public final Object target; //RecentFragment

  public RecentRenameHandler(Object target) {
    this.target = target;
  }

  @Override
  public final void onChanged(Object obj) {
    RecentFragment recentFragment = (RecentFragment) this.target;
    SingleUseHolder holder = (SingleUseHolder) obj;
    Intrinsics.checkNotNullParameter(recentFragment, "this$0");
    String newPath = (String) holder.take();
    if (newPath != null) {
      // The empty-string check comes first. Because null is already excluded, TextUtils.isEmpty
      // below returns the same answer.
      if (Intrinsics.areEqual(newPath, "")) {
        String string = recentFragment.getString(R.string.failed_to_rename);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.failed_to_rename)");
        recentFragment.showToast(string);
        return;
      }
      if (TextUtils.isEmpty(newPath)) {
        String string2 = recentFragment.getString(R.string.failed_to_rename);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.failed_to_rename)");
        recentFragment.showToast(string2);
        return;
      }
      FileHelper.INSTANCE.scanMediaFile(recentFragment.requireActivity(), new File(newPath));
      // The runnable runs 1000 ms after the scan request, on the thread that created the Handler.
      new Handler().postDelayed(new ActionRunnable(recentFragment, 1), 1000);
    }
  }
}
