package app.ui.adapter;

import android.view.View;

import model.FileItem;

import g3.s_2;

/**
 * This listener keeps the bound item itself, so the callback gets that item and its bound index.
 */
public final class MoreButtonClickListener implements View.OnClickListener {
    public final FileListAdapter adapter;
    public final FileItem item;
    public final int position;

    public MoreButtonClickListener(FileListAdapter adapter, FileItem fileItem, int position) {
        this.adapter = adapter;
        this.item = fileItem;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FileListAdapter adapter = this.adapter;
        FileItem fileItem = this.item;
        int position = this.position;
        s_2.j(adapter, "this$0");
        s_2.j(fileItem, "$it");
        adapter.onMoreClick.h(fileItem, position);
    }
}
