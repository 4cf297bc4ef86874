/*
 * Hides or shows the soft keyboard through the system InputMethodManager.
 */
package com.zalrotix.pro.utils.hideKeyboard

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtil {

    fun hideKeyboard(context: Context, view: View?) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hiding needs a window token from a view in that window. With a null view nothing
        // happens.
        view?.let { inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0) }
    }

    fun showKeyboard(context: Context, view: View) {
        // The view must have focus before showSoftInput. SHOW_IMPLICIT is only a request, and the
        // system may decline it.
        view.requestFocus()
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
