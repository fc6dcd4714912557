/*
 * Opens a tapped recent item: invoke casts the argument to FileItem, throws on null, and passes
 * its path to FileHelper.openFile with the fragment's activity.
 */
package adapters;

import app.convert.FileHelper;

import com.example.fileconverter.ui.fragments.RecentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.FileItem;

public final class OpenFileAction extends Lambda implements Function1 {
  public final RecentFragment fragment;

  public OpenFileAction(RecentFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj) {
    FileItem item = (FileItem) obj;
    Intrinsics.checkNotNullParameter(item, "it");
    FileHelper.INSTANCE.openFile(this.fragment.requireActivity(), item.path);
    return Unit.INSTANCE;
  }
}
