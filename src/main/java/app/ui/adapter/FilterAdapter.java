/*
 * Shows file-type filters in a RecyclerView and tracks a single selected index, starting at the
 * first entry. The selected filter gets the primary color tint and the others a light tint. Clicks
 * go through FilterClickListener, which updates selectedIndex, reports the chosen FileType and its
 * index to the caller, then redraws every filter so only one appears selected.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

import java.util.ArrayList;

import app.convert.FileType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FilterAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList<FileType> filters;
    public final Function2<FileType, Integer, Unit> onFilterClick;

    public int selectedIndex;


    public FilterAdapter(Context context, ArrayList<FileType> filters, Function2<? super FileType, ? super Integer, Unit> onFilterClick) {
        this.context = context;
        // The list is held by reference, so the caller's later edits show only after a notify
        // call.
        this.filters = filters;
        this.onFilterClick = (Function2<FileType, Integer, Unit>) onFilterClick;
        // Index 0 starts selected; with an empty list nothing is highlighted because no row has
        // position 0.
        selectedIndex = 0;


    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(context).inflate(R.layout.filter_item_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new FilterAdapter.FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FilterAdapter.FilterViewHolder viewHolder = (FilterAdapter.FilterViewHolder) holder;

        viewHolder.filterName.setText(filters.get(position).name());

        // Both branches set a tint so a recycled row never keeps a highlight from an earlier
        // position.
        if (selectedIndex == position) {
            viewHolder.filterName.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.primary_color));
        } else {
            viewHolder.filterName.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.text_light));
        }

        // Each bind creates a listener holding this row's position, replacing any earlier listener
        // on the recycled view.
        viewHolder.filterParent.setOnClickListener(new FilterClickListener(this, position));
    }

    public static final class FilterViewHolder extends RecyclerView.ViewHolder {

        public final TextView filterName;
        public final ConstraintLayout filterParent;

        public FilterViewHolder(View view) {
            super(view);
            filterName = view.findViewById(R.id.tvFilter);
            filterParent = view.findViewById(R.id.filterParent);
        }
    }
}
