/*
 * Binds grid cells from an image list plus a separately kept count. A cell whose item path is
 * empty becomes the add tile with a fixed icon. Any other cell loads its file through Glide and
 * shows its number and remove button. Taps on the cell and on its remove button go to the two
 * callbacks.
 */
package arrange

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R
import com.bumptech.glide.Glide
import com.example.fileconverter.ui.imageToPDFModule.arrangeImage.ArrangeImagesActivity
import model.ImageItem
import java.io.File

/**
 * The arrange grid: the picked images with their numbers and a remove button, then the "add more"
 * tile (the blank last item). The activity hands it the list and its size.
 */
class ArrangeImagesAdapter(
    private val activity: ArrangeImagesActivity,
    private val onImage: (Int) -> Unit,
    private val onRemove: (Int) -> Unit
) : RecyclerView.Adapter<ArrangeImagesAdapter.Holder>() {
    @JvmField var images: ArrayList<ImageItem> = ArrayList()
    /**
     * getItemCount returns this instead of images.size, so it must change along with images; a
     * larger value makes binding index past the list's end.
     */
    @JvmField var listSize = 0

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.arrangeImage)
        val number: TextView = view.findViewById(R.id.imageNumber)
        val remove: View = view.findViewById(R.id.removeButton)
    }

    override fun getItemCount(): Int = listSize

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.arrange_image_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = images[position]
        val isAddTile = item.path.isEmpty()
        holder.number.visibility = if (isAddTile) View.GONE else View.VISIBLE
        holder.remove.visibility = if (isAddTile) View.GONE else View.VISIBLE
        // A stored number wins; otherwise the 1-based position shows, so position 2 with no stored
        // number displays 3.
        holder.number.text = (item.position ?: position + 1).toString()
        if (isAddTile) {
            holder.image.scaleType = ImageView.ScaleType.CENTER
            holder.image.setImageResource(R.drawable.ic_add_file)
        } else {
            holder.image.scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(holder.image).load(File(item.path)).centerCrop().into(holder.image)
        }
        // The index is read at tap time, so a moved cell reports where it is now, or -1
        // (NO_POSITION) if it has no adapter position.
        holder.itemView.setOnClickListener { onImage(holder.bindingAdapterPosition) }
        holder.remove.setOnClickListener { onRemove(holder.bindingAdapterPosition) }
    }
}
