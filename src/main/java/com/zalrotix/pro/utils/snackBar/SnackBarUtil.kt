/*
 * Shows a short Material snackbar whose default content is swapped for the inflated
 * custom_snackbar layout carrying the message.
 */
package com.zalrotix.pro.utils.snackBar

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import com.zalrotix.pro.databinding.CustomSnackbarBinding

object SnackBarUtil {

    /** A short snackbar drawn with the app's own custom_snackbar layout. */
    fun showSnackBar(view: View, message: String) {
        // The text is empty because the default text view is removed below anyway.
        val snackbar = Snackbar.make(view, "", Snackbar.LENGTH_SHORT)
        val custom = CustomSnackbarBinding.inflate(LayoutInflater.from(view.context))
        custom.snackbarText.text = message
        (snackbar.view as ViewGroup).apply {
            // A transparent background and zero padding leave only the custom layout's own look.
            setBackgroundColor(Color.TRANSPARENT)
            setPadding(0, 0, 0, 0)
            // Drops the default text and action views before the custom root is added.
            removeAllViews()
            addView(custom.root)
        }
        snackbar.show()
    }
}
