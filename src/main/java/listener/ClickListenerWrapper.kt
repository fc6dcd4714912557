package listener

import android.view.View

/** A click listener that hands the clicked view to a function. */
class ClickListenerWrapper(private val action: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) = action(view)
}
