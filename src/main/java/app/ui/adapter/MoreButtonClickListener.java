/*
 * Handles a tap on a FileListAdapter row's "more" button by passing the item and position captured
 * when the row was bound to the adapter's onMoreClick callback.
 */
package app.ui.adapter;

import android.view.View;

import app.model.FileItem;

import kotlin.jvm.internal.Intrinsics;

public final class MoreButtonClickListener implements View.OnClickListener {
    public final FileListAdapter adapter;
    public final FileItem item;
    public final int position;

    public MoreButtonClickListener(FileListAdapter adapter, FileItem fileItem, int position) {
        this.adapter = adapter;
        // Keeping the item itself means a click reports the file shown at bind time even if the
        // adapter's list has since been replaced.
        this.item = fileItem;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FileListAdapter adapter = this.adapter;
        FileItem fileItem = this.item;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(fileItem, "$it");
        adapter.onMoreClick.invoke(fileItem, position);
    }
}
