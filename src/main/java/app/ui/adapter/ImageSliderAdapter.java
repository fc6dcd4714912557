/*
 * Feeds a list of image URL strings to an auto image slider, one page per string. Each page
 * inflates image_slider_layout_item. Binding loads the string at that position with Glide and
 * scales it to fit inside the page's ImageView. The page count is the list's size whenever the
 * slider asks for it.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ImageSliderAdapter extends SliderViewAdapter<ImageSliderAdapter.ImageSliderViewHolder> {
    public final ArrayList<String> images;

    public ImageSliderAdapter(Context context, ArrayList<String> data) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        // The list is stored by reference, not copied, so the count and pages follow the caller's
        // later edits once the slider refreshes.
        this.images = data;
    }

    @Override
    public final ImageSliderViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflating with a null root ignores the layout_ attributes on the item's root view and
        // does not attach it to the parent.
        View from = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, (ViewGroup) null);
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context).inf…slider_layout_item, null)");
        return new ImageSliderViewHolder(from);
    }

    @Override
    public final int getCount() {
        return this.images.size();
    }

    @Override
    public final void onBindViewHolder(ImageSliderViewHolder holder, int position) {
        ImageSliderViewHolder sliderViewHolder = holder;
        Object item = this.images.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "data[position]");
        // The cast cannot fail for a list typed as String. A null entry makes the check above
        // throw before Glide is called.
        String imageUrl = (String) item;
        // Load the url with a fit-center transformation, in the scope of the fragment or activity
        // that hosts the view
        Glide.with(sliderViewHolder.itemView).load(imageUrl).fitCenter().into(sliderViewHolder.imageView);
    }

    /**
     * Finds the slider's ImageView once when the page is created; a layout without
     * iv_auto_image_slider makes the check throw.
     */
    public static final class ImageSliderViewHolder extends SliderViewAdapter.ViewHolder {
        public ImageView imageView;

        public ImageSliderViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.iv_auto_image_slider);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.iv_auto_image_slider)");
            imageView = (ImageView) findViewById;
        }
    }
}
