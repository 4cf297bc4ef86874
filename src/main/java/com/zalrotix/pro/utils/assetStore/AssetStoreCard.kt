/*
 * Builds rounded, outlined card views that each hold one image loaded by Picasso. createImageCard
 * sizes the card and its ImageView in dp through the dpToPx helpers, then starts an asynchronous
 * load that fades the image in on success. The card is returned right away, before the image
 * arrives.
 */
package com.zalrotix.pro.utils.assetStore

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.zalrotix.pro.R

object AssetStoreCard {

    fun createImageCard(
        context: Context,
        imageUrl: String,
        picasso: Picasso
    ): MaterialCardView {
        val card = MaterialCardView(context)

        val cardLayoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Only the left side has no gap; top, right and bottom get 10 dp each.
        cardLayoutParams.setMargins(
            dpToPx(0, context), // Left margin
            dpToPx(10, context), // Top margin
            dpToPx(10, context), // Right margin
            dpToPx(10, context)  // Bottom margin
        )
        card.layoutParams = cardLayoutParams

        // The Float overload keeps fractions: 15 dp at density 2.0 gives 30.0 px.
        card.radius = dpToPx(15f, context)
        card.cardElevation = dpToPx(0f, context)
        card.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.custom_button_background))
        card.elevation = dpToPx(0f, context)
        card.strokeWidth = dpToPx(1, context)
        card.strokeColor = ContextCompat.getColor(context, R.color.custom_button_background)


        val imageView = ImageView(context)
        // Height is fixed at 300 dp while the width wraps the content.
        imageView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            dpToPx(300, context)
        )
        imageView.adjustViewBounds =
            true  // Ensures the image respects its aspect ratio

        // An empty URL skips loading and leaves a blank 300 dp-high area in the card.
        if (imageUrl != "") {
            // The shared tag lets Picasso pause, resume or cancel all these requests together;
            // resize decodes to 270 by 600 pixels, not dp.
            picasso.load(imageUrl)
                .tag("assetsStore")
                .resize(270, 600)
                .into(imageView, object : Callback {
                    override fun onSuccess() {
                        // Apply fade-in effect using AlphaAnimation
                        val fadeIn = AlphaAnimation(0f, 1f).apply {
                            duration = 300 // Animation duration in milliseconds
                            fillAfter = true // Ensure the view stays visible after the animation
                        }
                        imageView.startAnimation(fadeIn) // Start the fade-in animation
                    }

                    // On failure no animation runs and the view shows no image.
                    override fun onError(e: Exception) {
                    }
                })
        }

        card.addView(imageView)
        return card
    }

    /**
     * Truncates toward zero: 10 dp at density 2.75 is 27.5 px, returned as 27.
     */
    fun dpToPx(dp: Int, context: Context): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }

    fun dpToPx(dp: Float, context: Context): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        )
    }
}
