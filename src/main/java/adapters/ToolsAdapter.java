/*
 * Shows a list of ToolItem as tiles in a RecyclerView, each inflated from tool_item_layout and
 * filled with the item's title and icon resource. The list starts empty, and setItems swaps in the
 * caller's list by reference and redraws every row. A tap on a tile passes that tile's item to
 * onToolClick.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

import java.util.ArrayList;

import items.ToolItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Version B's home tool grid: one tile (icon, title) per tool; a tap hands the tool on. */
public final class ToolsAdapter extends RecyclerView.Adapter<ToolsAdapter.ToolViewHolder> {
    public final Context context;
    public final Function1<ToolItem, Unit> onToolClick;
    public ArrayList<ToolItem> items = new ArrayList<>();

    public ToolsAdapter(Context context, Function1<ToolItem, Unit> onToolClick) {
        this.context = context;
        this.onToolClick = onToolClick;
    }

    /**
     * The list must not be null, since getItemCount reads its size; notifyDataSetChanged redraws
     * every row because no finer change is known.
     */
    public void setItems(ArrayList<ToolItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ToolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the tile its layout params while
        // leaving the attaching to RecyclerView.
        return new ToolViewHolder(LayoutInflater.from(context).inflate(R.layout.tool_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ToolViewHolder holder, int position) {
        ToolItem item = items.get(position);
        holder.title.setText(item.title);
        holder.icon.setImageResource(item.icon);
        // The listener captures the item bound at this moment, so a recycled holder reports the
        // tool from its latest bind.
        holder.itemView.setOnClickListener(view -> onToolClick.invoke(item));
    }

    public static final class ToolViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;

        public ToolViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.icTool);
            title = view.findViewById(R.id.tvTool);
        }
    }
}
