package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

import g3.s_2;

import ic.j_2;

import java.util.ArrayList;

import app.convert.FileType;

import qc.p_2;

/**
 * Shows each FileType in filters, labelled with the constant's name(). Only the row at
 * selectedIndex gets the primary tint.
 */
public final class FilterAdapter extends RecyclerView.e_2 {

    public final Context context;
    public final ArrayList<FileType> filters;
    public final p_2<FileType, Integer, j_2> onFilterClick;

    public int selectedIndex;


    public FilterAdapter(Context context, ArrayList<FileType> filters, p_2<? super FileType, ? super Integer, j_2> onFilterClick) {
        this.context = context;
        this.filters = filters;
        this.onFilterClick = (p_2<FileType, Integer, j_2>) onFilterClick;
        // The first filter starts selected. With an empty list no row matches, so nothing is
        // highlighted.
        selectedIndex = 0;


    }

    @Override
    public int a() {
        return filters.size();
    }

    @Override
    public RecyclerView.a0_2 i(ViewGroup parent, int viewType) {
        s_2.j(parent, "parent");
        View view = LayoutInflater.from(context).inflate(R.layout.filter_item_layout, parent, false);
        s_2.i(view, "view");
        return new FilterAdapter.FilterViewHolder(view);
    }

    @Override
    public void h(RecyclerView.a0_2 holder, int position) {
        FilterAdapter.FilterViewHolder viewHolder = (FilterAdapter.FilterViewHolder) holder;

        viewHolder.filterName.setText(filters.get(position).name());

        // Both tints are set on every bind because holders are reused. A row looks selected only
        // while selectedIndex equals its position.
        if (selectedIndex == position) {
            viewHolder.filterName.setBackgroundTintList(d0.b_2.c(context, R.color.primary_color));
        } else {
            viewHolder.filterName.setBackgroundTintList(d0.b_2.c(context, R.color.text_light));
        }

        viewHolder.filterParent.setOnClickListener(new FilterClickListener(this, position));
    }

    public static final class FilterViewHolder extends RecyclerView.a0_2 {

        public final TextView filterName;
        public final ConstraintLayout filterParent;

        public FilterViewHolder(View view) {
            super(view);
            filterName = view.findViewById(R.id.tvFilter);
            filterParent = view.findViewById(R.id.filterParent);
        }
    }
}
