/*
 * Blurs an image view with RenderEffect on API 31 and up, using one radius for both axes and
 * clamped edges. On older versions it hides the view instead.
 */
package com.zalrotix.pro.utils.blurLayout

import android.content.Context
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.View
import android.widget.ImageView

object BlurUtils {
    fun blurImage(imageView: ImageView, context: Context, radius: Float) {

        // The cast below throws unless the view holds a BitmapDrawable, and it also throws when
        // the drawable is null.
        val drawable = imageView.drawable

        (drawable as BitmapDrawable).bitmap

        if (Build.VERSION.SDK_INT >= 31) {

            imageView.setRenderEffect(
                RenderEffect.createBlurEffect(
                    radius,
                    radius,
                    Shader.TileMode.CLAMP
                )
            )
        } else {

            imageView.visibility = View.GONE

        }

    }


}
