/*
 * Listens for the viewer's secondary-click events and builds a popup menu when one comes from the
 * more button. Choosing an item either flips the stored scroll preference and reloads the viewer,
 * or hands the file to another app.
 */
package com.example.fileconverter.ui.openPdf

import android.view.Menu
import android.widget.PopupMenu
import app.convert.FileHelper
import app.convert.SingleUseHolder
import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R

/**
 * The viewer's "more" clicks (the view model's secondary click events): a menu with horizontal
 * scrolling (the "scroll" preference; the viewer reloads with it) and opening the file in another
 * app.
 */
class ObserveEvents(private val activity: OpenPdfActivity) {
    suspend fun run() {
        // take() is called on every event, but only the more button's id opens the menu; events
        // with other ids are ignored.
        OpenPdfActivity.getViewModel(activity).secondaryClickEvent.observe(activity, ObserverAdapter { event: Any? ->
            if ((event as SingleUseHolder<*>).take() == R.id.moreButton) showMenu()
        })
    }

    private fun showMenu() {
        val menu = PopupMenu(activity, activity.getBinding().moreButton)
        menu.menu.add(Menu.NONE, SCROLL, 0, R.string.horizontal_scrolling).apply {
            isCheckable = true
            // The check mark copies scrollEnabled when the menu is built. Because a new menu is
            // built on each click, the mark matches the current setting.
            isChecked = activity.scrollEnabled
        }
        menu.menu.add(Menu.NONE, OPEN_WITH, 1, R.string.open_with_other_app)
        menu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                SCROLL -> {
                    // The flag is flipped and saved under "scroll", and then loadPdfFile reloads
                    // the document so the new direction applies at once.
                    activity.scrollEnabled = !activity.scrollEnabled
                    activity.getSharedPrefs().edit().putBoolean("scroll", activity.scrollEnabled).apply()
                    activity.loadPdfFile()
                }
                OPEN_WITH -> FileHelper.openFile(activity, activity.pdfLocation)
            }
            // Returning true marks the click as handled for any item.
            true
        }
        menu.show()
    }

    /**
     * These are the item ids used when adding the menu items and matched in the click listener, so
     * the two values must differ.
     */
    private companion object {
        const val SCROLL = 1
        const val OPEN_WITH = 2
    }
}
