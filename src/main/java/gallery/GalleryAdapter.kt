/*
 * Adapter position 0 is always the camera tile, and position n shows activity.images[n - 1], so
 * the count is the images plus one. Each picture's badge comes from its place in the view model's
 * picked list, matched by path, and taps go to the onImage and onCamera callbacks the activity
 * supplies.
 */
package gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R
import com.bumptech.glide.Glide
import com.example.fileconverter.ui.imageToPDFModule.imageSelection.SelectImagesActivity
import model.ImageItem
import java.io.File

/**
 * The selection grid: a camera tile, then the pictures of the album shown (the activity's images),
 * each picked one with its number in the order.
 */
class GalleryAdapter(
    private val activity: SelectImagesActivity,
    private val onImage: (ImageItem) -> Unit,
    private val onCamera: () -> Unit
) : RecyclerView.Adapter<GalleryAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.galleryImage)
        val number: TextView = view.findViewById(R.id.selectedNumber)
    }

    override fun getItemCount(): Int = activity.images.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.gallery_image_item, parent, false)
        // The tile height is a third of the parent's width less its padding, e.g. 1080 - 2 × 12 =
        // 1056 gives 352; before the parent is measured the width is 0, and the layout's own
        // height is kept.
        val width = parent.width - parent.paddingLeft - parent.paddingRight
        if (width > 0) view.layoutParams.height = width / 3
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        if (position == 0) {
            // The scale type is set on both branches because one holder can be recycled between
            // the camera tile and a picture.
            holder.image.scaleType = ImageView.ScaleType.CENTER
            holder.image.setImageResource(R.drawable.ic_camera)
            holder.number.visibility = View.GONE
            holder.itemView.setOnClickListener { onCamera() }
            return
        }
        val image = activity.images[position - 1]
        holder.image.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(holder.image).load(File(image.path)).centerCrop().into(holder.image)
        // indexOfFirst gives -1 for a path not picked, so number is 0 and the badge hides; the
        // third picked image shows 3.
        val number = activity.getViewModel().getImages().indexOfFirst { it.path == image.path } + 1
        holder.number.visibility = if (number > 0) View.VISIBLE else View.GONE
        holder.number.text = number.toString()
        holder.itemView.setOnClickListener { onImage(image) }
    }
}
