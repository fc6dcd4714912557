package arrange

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.example.fileconverter.ui.imageToPDFModule.arrangeImage.ArrangeImagesActivity
import kotlin.jvm.internal.Ref
import java.util.Collections

/**
 * Drag to reorder in the arrange grid: a picked image moves over the others (not the "add more"
 * tile) and the picks take the new order; when it is dropped the numbers follow the order.
 * dragging, the grid and the start position are the screen's holders.
 */
class DragCallback(
    private val activity: ArrangeImagesActivity,
    private val dragging: Ref.BooleanRef,
    private val recyclerView: Ref.ObjectRef<RecyclerView>,
    private val from: Ref.IntRef
) : ItemTouchHelper.Callback() {
    private fun isAddTile(holder: RecyclerView.ViewHolder) =
        activity.images.getOrNull(holder.bindingAdapterPosition)?.path.isNullOrEmpty()

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (isAddTile(viewHolder)) 0
        else makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        if (isAddTile(target)) return false
        val start = viewHolder.bindingAdapterPosition
        val end = target.bindingAdapterPosition
        if (!dragging.element) from.element = start
        dragging.element = true
        this.recyclerView.element = recyclerView
        Collections.swap(activity.images, start, end)
        Collections.swap(activity.getViewModel().getImages(), start, end)
        activity.getAdapter().notifyItemMoved(start, end)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (!dragging.element) return
        dragging.element = false
        activity.getViewModel().getImages().forEachIndexed { index, image -> image.position = index + 1 }
        activity.getAdapter().notifyDataSetChanged()
    }
}
