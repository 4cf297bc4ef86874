/*
 * Acts as a Picasso target that puts a loaded bitmap into the given ImageView, or shows Picasso's
 * error drawable when loading fails.
 */
package com.zalrotix.pro.pages

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class ProfileImageTarget(private val imageView: ImageView) : Target {
    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        // A null bitmap leaves the current image in place.
        bitmap?.let { imageView.setImageBitmap(it) }
    }

    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        imageView.setImageDrawable(errorDrawable)
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        // No placeholder logic needed
    }
}
