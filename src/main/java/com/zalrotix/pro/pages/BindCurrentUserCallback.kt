/*
 * Picasso callback that ignores both success and errors.
 */
package com.zalrotix.pro.pages

import com.squareup.picasso.Callback

internal class BindCurrentUserCallback : Callback {
    override fun onSuccess() {}
    override fun onError(e: Exception?) {}
}
