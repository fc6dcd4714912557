/*
 * Shows each ImageItem in images as one page, loaded by Glide from its file path. A
 * PagerSnapHelper makes a fling stop on a single page. images is a plain field with no notify
 * call, so it has to be set before the list is shown, or the caller has to notify afterwards.
 */
package imageview

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R
import com.bumptech.glide.Glide
import com.example.fileconverter.ui.imageToPDFModule.fullImageView.ImageViewActivity
import model.ImageItem
import java.io.File

/** The full image view: one picked image a page, paged sideways; a tap on a page hands its index on. */
class FullImageAdapter(
    private val activity: ImageViewActivity,
    private val onPage: (Int) -> Unit
) : RecyclerView.Adapter<FullImageAdapter.Holder>() {
    @JvmField var images: List<ImageItem> = emptyList()

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // A RecyclerView takes only one fling listener, and attaching a snap helper when one is
        // already set throws. The check avoids this when the adapter is attached again.
        if (recyclerView.onFlingListener == null) PagerSnapHelper().attachToRecyclerView(recyclerView)
    }

    override fun getItemCount(): Int = images.size

    /**
     * The root of full_image_item must be an ImageView, or this cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.full_image_item, parent, false) as ImageView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        Glide.with(holder.image).load(File(images[position].path)).fitCenter().into(holder.image)
        // The position is read when the tap happens, not when the page is bound, so it follows
        // later moves. It can be NO_POSITION (-1) while the item is being removed.
        holder.image.setOnClickListener { onPage(holder.bindingAdapterPosition) }
    }
}
