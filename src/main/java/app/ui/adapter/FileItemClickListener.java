package app.ui.adapter;

import android.view.View;

import model.FileItem;

import g3.s_2;

import qc.l_2;

import ic.j_2;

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
        s_2.j(adapter, "this$0");
        l_2<FileItem, j_2> function1 = adapter.onItemClick;
        // The item is read from the adapter's list as it is at click time, using the index
        // captured when the row was bound.
        FileItem item = adapter.items.get(position);
        s_2.i(item, "data[position]");
        function1.i(item);
    }
}
