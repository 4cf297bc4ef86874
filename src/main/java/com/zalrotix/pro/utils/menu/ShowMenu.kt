package com.zalrotix.pro.utils.menu

import android.content.Context
import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import com.google.android.material.R

object ShowMenu {
    /**
     * Shows the string array resource as a popup and passes the tapped text to the callback.
     */
    fun listMenu(
        view: View,
        context: Context,
        listPopupWindowContent: Int,
        callback: (String) -> Unit
    ) {
        val listPopupWindow = ListPopupWindow(context, null, R.attr.listPopupWindowStyle)

        // Fetch items from resources
        val items = context.resources.getStringArray(listPopupWindowContent)

        // Calculate the maximum width required for the popup
        val paint = Paint()
        // Text is measured at 16sp converted to pixels for this screen.
        paint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            16f, // Set your desired text size here
            context.resources.displayMetrics
        )
        // Throws NoSuchElementException if the string array is empty.
        val maxItemWidth = items.maxOf { paint.measureText(it).toInt() }
        val additionalPadding = 50 // Add extra padding to ensure all items fit properly
        // For example, a longest item of 120 px gives a 170 px popup.
        val popupWidth = maxItemWidth + additionalPadding

        // Set the adapter for the ListPopupWindow
        val adapter = ArrayAdapter(context, com.zalrotix.pro.R.layout.popup_item_language, items)
        listPopupWindow.setAdapter(adapter)
        listPopupWindow.anchorView = view // Anchor to the trigger view
        listPopupWindow.width = popupWidth // Dynamically set width based on content
        // A negative offset equal to the width places the popup's right edge at the anchor's left
        // edge.
        listPopupWindow.horizontalOffset = -listPopupWindow.width // Offset to the left of the anchor
        listPopupWindow.verticalOffset = -70 // Adjust this value to position above the trigger view

        // Set item click listener
        listPopupWindow.setOnItemClickListener { _, _, position, _ ->
            listPopupWindow.dismiss() // Dismiss the popup
            // The position indexes the same array given to the adapter, so it matches the shown
            // row.
            val selectedItem = items[position] // Get the clicked item text
            callback(selectedItem) // Return the clicked item via the callback
        }

        listPopupWindow.show()
    }
}
