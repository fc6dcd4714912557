package app.ui.adapter;

import android.view.View;

import app.convert.FileType;

import g3.s_2;

import ic.j_2;

import qc.p_2;

public final class FilterClickListener implements View.OnClickListener {
    public final FilterAdapter adapter;
    public final int position;

    public FilterClickListener(FilterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FilterAdapter adapter = this.adapter;
        int position = this.position;
        s_2.j(adapter, "this$0");
        // selectedIndex changes before the callback, so the callback receives the new index and
        // adapter.d() runs with the new selection in place.
        adapter.selectedIndex = position;
        p_2<FileType, Integer, j_2> function2 = adapter.onFilterClick;
        FileType filter = adapter.filters.get(position);
        s_2.i(filter, "filtersList[position]");
        function2.h(filter, adapter.selectedIndex);
        adapter.d();
    }
}
