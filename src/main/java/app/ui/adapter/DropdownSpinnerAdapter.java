/*
 * Adapts a list of ConversionItem entries for a spinner. The closed selection and each dropdown
 * row are both built by createDropdownView, so both show the same icon-and-name layout. Each row
 * reuses the recycled view when one is given, otherwise it inflates spinner_dropdown, then fills
 * the image from the item's icon resource and the text from the item's name.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.model.ConversionItem;

public final class DropdownSpinnerAdapter extends ArrayAdapter<ConversionItem> {
    public DropdownSpinnerAdapter(Context context, ArrayList<ConversionItem> arrayList) {
        // The layout resource 0 is never inflated by ArrayAdapter, since getView and
        // getDropDownView are both overridden to build rows here.
        super(context, 0, arrayList);
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return this.createDropdownView(position, convertView, parent);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return this.createDropdownView(position, convertView, parent);
    }

    public final View createDropdownView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            // Inflating against the parent with attachToRoot false gives the row the parent's
            // layout params without adding it to the parent.
            view = layoutInflater.inflate(R.layout.spinner_dropdown, viewGroup, false);
        }
        Intrinsics.checkNotNull(view);
        View v = view.findViewById(R.id.tvSpinnerItem);
        Intrinsics.checkNotNullExpressionValue(v, "convertView!!.findViewById(R.id.tvSpinnerItem)");
        TextView tv = (TextView) v;
        View v2 = view.findViewById(R.id.icSpinnerItem);
        Intrinsics.checkNotNullExpressionValue(v2, "convertView.findViewById(R.id.icSpinnerItem)");
        ImageView iv = (ImageView) v2;
        ConversionItem item = getItem(position);
        Integer iconRes = (item==null) ? null : item.iconRes;
        // A null item or a null icon resource makes this check throw before setImageResource, so
        // every item must carry an icon.
        Intrinsics.checkNotNull(iconRes);
        iv.setImageResource(iconRes);
        ConversionItem item2 = getItem(position);
        String name;
        if (item2 == null) {
            name = null;
        } else {
            name = item2.name;
        }
        // Unlike the icon, a missing item or name does not throw; it shows as empty text.
        if(name == null){
            name = "";
        }
        tv.setText(name);
        return view;
    }
}
