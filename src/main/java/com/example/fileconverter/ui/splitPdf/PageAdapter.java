/*
 * Binds the split screen's page thumbnails to a RecyclerView. Each holder looks up its three views
 * once, and each bind sets the picture, the one-based number and the picked state from the
 * GalleryImage at that position. The adapter only reports clicks; changing isSelected and
 * refreshing the grid is left to the PageClickHandler.
 */
package com.example.fileconverter.ui.splitPdf;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.domain.model.GalleryImage;

import java.util.ArrayList;

/**
 * The split screen's page grid: each page's picture and number, a check on a picked page; a tap
 * goes to onPageClick with the page's position.
 */
public final class PageAdapter extends RecyclerView.Adapter<PageAdapter.PageHolder> {
    public final Activity activity;
    public final ArrayList<GalleryImage> pages;
    public final PageClickHandler onPageClick;

    /**
     * The list reference is kept as given, so when the caller adds to that list and calls
     * notifyDataSetChanged, the grid updates.
     */
    public PageAdapter(Activity activity, ArrayList pages, PageClickHandler onPageClick) {
        this.activity = activity;
        this.pages = pages;
        this.onPageClick = onPageClick;
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PageHolder(LayoutInflater.from(activity).inflate(R.layout.split_page_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        GalleryImage page = pages.get(position);
        holder.image.setImageBitmap(page.bitmap);
        // page is zero-based, so the first page shows as 1.
        holder.number.setText(String.valueOf(page.page + 1));
        holder.check.setVisibility(page.isSelected ? View.VISIBLE : View.GONE);
        // A colour of 0 is fully transparent. Both branches set the background, so a recycled
        // holder does not keep the tint from a page that was picked earlier.
        holder.itemView.setBackgroundColor(page.isSelected ? 0x401E5AA8 : 0);
        // The position is read when the click happens, not captured from position at bind time, so
        // it stays correct after items move; it can be NO_POSITION if the item has been removed.
        holder.itemView.setOnClickListener(view -> onPageClick.invoke(holder.getBindingAdapterPosition()));
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView number;
        public final ImageView check;

        /**
         * All three ids must exist in split_page_item; otherwise findViewById returns null and
         * binding fails.
         */
        PageHolder(View view) {
            super(view);
            image = view.findViewById(R.id.pageImage);
            number = view.findViewById(R.id.pageNumber);
            check = view.findViewById(R.id.pageCheck);
        }
    }
}
