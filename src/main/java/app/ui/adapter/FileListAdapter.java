/*
 * Shows FileItem rows in a RecyclerView with a name, a type icon, a formatted size and, when
 * showDate is set, a date and a "more" button. Callers replace the contents through submitList,
 * which copies the given list and redraws every row. Each bind attaches new listener objects.
 * FileItemClickListener reads its item from items at click time, while MoreButtonClickListener
 * keeps the item captured at bind time and also passes the position.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

import app.convert.FileHelper;

import app.model.FileItem;

import java.util.ArrayList;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FileListAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final boolean showDate;
    public final Function1<FileItem, Unit> onItemClick;
    public final Function2<FileItem, Integer, Unit> onMoreClick;

    public ArrayList<FileItem> items = new ArrayList<>();

    public FileListAdapter(Context context, Activity activity, boolean showDate, Function1<? super FileItem, Unit> onItemClick, Function2<? super FileItem, ? super Integer, Unit> onMoreClick) {
        this.context = context;
        this.showDate = showDate;
        // The wildcard-typed callbacks are narrowed with unchecked casts, which holds because a
        // function accepting any supertype of FileItem also accepts a FileItem.
        this.onItemClick = (Function1<FileItem, Unit>) onItemClick;
        this.onMoreClick = (Function2<FileItem, Integer, Unit>) onMoreClick;
    }

    /** Shows these files in place of the current ones (version B's lists). */
    public void submitList(ArrayList<FileItem> files) {
        // Copying means later edits to the caller's list do not reach the adapter until submitList
        // is called again, and the adapter never alters the caller's list.
        items = new ArrayList<>(files);
        // Every visible row is rebound, with no per-item change animations.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(context).inflate(R.layout.file_item_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new FileViewHolder(view);
        
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileViewHolder viewHolder = (FileViewHolder) holder;

        // Visibility is set both ways on each bind because a recycled holder may keep the state
        // from its last use.
        if (showDate) {
            viewHolder.fileDateTime.setVisibility(View.VISIBLE);
            viewHolder.btnMore.setVisibility(View.VISIBLE);
        } else {
            viewHolder.fileDateTime.setVisibility(View.GONE);
            viewHolder.btnMore.setVisibility(View.GONE);
        }

        FileItem item = items.get(position);

        // For a null entry the name, icon, size, date and more-button listener are left untouched,
        // but the row click listener below is still replaced.
        if (item != null) {
            viewHolder.fileName.setText(item.name);
            viewHolder.icFileType.setImageDrawable(FileHelper.INSTANCE.getIconForMimeType(this.context, item.mimeType));
            viewHolder.fileSize.setText(FileHelper.INSTANCE.formatFileSize(item.length));
            // lastModified is multiplied by 1000 to get milliseconds, so it is treated as seconds
            // since the epoch; for example 86400 becomes 86,400,000 ms. The pattern yields an
            // abbreviated month, a two-digit day and a four-digit year.
            viewHolder.fileDateTime.setText(DateFormat.format("MMM dd, yyyy", new Date(item.lastModified * 1000)).toString());
            viewHolder.btnMore.setOnClickListener(new MoreButtonClickListener(this, item, position));
        }
        // The click target is contentLayout rather than the whole item view, so taps on btnMore go
        // to its own listener.
        viewHolder.contentLayout.setOnClickListener(new FileItemClickListener(this, position));
    }

    /**
     * Looks up each child view once per inflation so that binding a recycled row needs no further
     * findViewById calls.
     */
    public static final class FileViewHolder extends RecyclerView.ViewHolder {

        public final TextView fileName;
        public final TextView fileSize;
        public final TextView fileDateTime;
        public final ImageButton btnMore;
        public final ImageView icFileType;

        public final ConstraintLayout contentLayout;

        public FileViewHolder(View view) {
            super(view);
            fileName = view.findViewById(R.id.tvFileName);
            fileSize = view.findViewById(R.id.tvFileSize);
            fileDateTime = view.findViewById(R.id.tvFileDateTime);
            btnMore = view.findViewById(R.id.btnMore);
            icFileType = view.findViewById(R.id.icFileType);
            contentLayout = view.findViewById(R.id.contentLayout);
        }
    }
}
