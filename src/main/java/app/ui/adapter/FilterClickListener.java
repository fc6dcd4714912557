/*
 * Handles a click on one FilterAdapter row using the adapter and that row's position. It marks the
 * position as selected, hands the filter at that position and the index to the adapter's
 * onFilterClick, then redraws all rows.
 */
package app.ui.adapter;

import android.view.View;

import app.convert.FileType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // selectedIndex changes before the callback, so the callback receives the new index and
        // notifyDataSetChanged runs with the new selection in place.
        adapter.selectedIndex = position;
        Function2<FileType, Integer, Unit> function2 = adapter.onFilterClick;
        FileType filter = adapter.filters.get(position);
        Intrinsics.checkNotNullExpressionValue(filter, "filtersList[position]");
        function2.invoke(filter, adapter.selectedIndex);
        // A full redraw is needed because the previously selected row must lose its tint as well
        // as the new one gaining it.
        adapter.notifyDataSetChanged();
    }
}
