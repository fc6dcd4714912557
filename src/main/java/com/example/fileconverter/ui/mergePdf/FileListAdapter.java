/*
 * Reads the given list live in getItemCount and onBindViewHolder, so the caller must notify the
 * adapter after changing it. Each bind resets the row's check and tint, and a click reports the
 * row's current position.
 */
package com.example.fileconverter.ui.mergePdf;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

import java.util.ArrayList;

import app.convert.FileHelper;
import app.model.FileItem;
import app.ui.adapter.FileListAdapter.FileViewHolder;

/**
 * The merge screen's selection list: one row
 * per PDF, a picked row tinted and checked; a tap goes to onItemClick with the row's position.
 */
public final class FileListAdapter extends RecyclerView.Adapter<FileViewHolder> {
    public final Activity activity;
    public final ArrayList<FileItem> items;
    public final FileClickCallback onItemClick;

    public FileListAdapter(Activity activity, ArrayList<FileItem> items, FileClickCallback onItemClick) {
        this.activity = activity;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attach false lets the row take the RecyclerView's layout params,
        // while RecyclerView does the attaching.
        return new FileViewHolder(LayoutInflater.from(activity).inflate(R.layout.file_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(FileViewHolder holder, int position) {
        FileItem item = items.get(position);
        holder.fileName.setText(item.name);
        holder.fileSize.setText(FileHelper.formatFileSize(item.length));
        holder.icFileType.setImageDrawable(FileHelper.getIconForMimeType(activity, item.mimeType));
        holder.fileDateTime.setVisibility(View.GONE);
        // The row's end button is the check of a picked file
        holder.btnMore.setImageResource(R.drawable.ic_done);
        holder.btnMore.setVisibility(item.isSelected ? View.VISIBLE : View.INVISIBLE);
        // Both branches set a colour because rows are recycled; 0 clears a tint that a picked file
        // left behind.
        holder.itemView.setBackgroundColor(item.isSelected ? 0x201E5AA8 : 0);
        // The position is read at tap time, not bind time, so it follows moves. It can be
        // NO_POSITION (-1), which FileClickCallback's range check ignores.
        holder.itemView.setOnClickListener(view -> onItemClick.invoke(holder.getBindingAdapterPosition()));
    }

}
