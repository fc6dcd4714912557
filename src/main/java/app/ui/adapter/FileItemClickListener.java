/*
 * Handles clicks on one FileListAdapter row by looking up the item at its stored position in the
 * adapter's current list and passing it to the adapter's onItemClick callback.
 */
package app.ui.adapter;

import android.view.View;

import app.model.FileItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FileItemClickListener implements View.OnClickListener {
    public final FileListAdapter adapter;
    public final int position;

    public FileItemClickListener(FileListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FileListAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Function1<FileItem, Unit> function1 = adapter.onItemClick;
        // The item is read when clicked, not when bound, so after submitList this returns whatever
        // now sits at the stored position, and an index beyond the new size throws.
        FileItem item = adapter.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "data[position]");
        function1.invoke(item);
    }
}
