package com.zalrotix.pro.pages

import android.content.Context
import android.net.Uri
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.StepsToFollowBinding
import com.zalrotix.pro.utils.hideKeyboard.KeyboardUtil
import kotlinx.coroutines.delay

/**
 * Picked icon: kept as the upload's icon and saved under the draft key UploadApp restores. A
 * cancelled picker (null) keeps the current icon.
 */
internal suspend fun handleIconResult(uri: Uri?, fragment: UploadApp) {
    // A result that arrives after the view is destroyed is dropped whole, so the icon is neither
    // kept nor saved.
    if (uri == null || fragment._binding == null) return
    fragment.iconUri = uri
    fragment.sp.saveData("upload_iconUri", uri.toString())
    fragment.picasso.load(uri).into(fragment.binding.appIcon, AppIconFadeInCallback(fragment))
}

/** Picked banner, handled like the icon. */
internal suspend fun handleBannerResult(uri: Uri?, fragment: UploadApp) {
    // As with the icon, a banner picked after the view is gone is neither kept nor saved.
    if (uri == null || fragment._binding == null) return
    fragment.bannerUri = uri
    fragment.sp.saveData("upload_bannerUri", uri.toString())
    fragment.picasso.load(uri).into(fragment.binding.bannerImage, BannerFadeInCallback(fragment))
}

/** A tap on the preview title takes the user to the name field. */
internal suspend fun appNameClick(fragment: UploadApp) {
    fragment.hapticFeedbackUtils.triggerTapVibration()
    appNameTextClick(fragment)
}

/** Focuses the name field, cursor at the end, and opens the keyboard once the tap has settled. */
internal suspend fun appNameTextClick(fragment: UploadApp) {
    // The binding is read only after the 100 ms wait, since the view may be destroyed meanwhile.
    delay(100)
    val binding = fragment._binding ?: return
    binding.appNameText.requestFocus()
    // Selecting at the text length puts the cursor after the last character, e.g. at 5 for a
    // five-letter name.
    binding.appNameText.setSelection(binding.appNameText.text.length)
    KeyboardUtil.showKeyboard(fragment.requireContext(), binding.appNameText)
}

/**
 * Labels the steps dialog's button after the visible slide: on the last one the button closes the
 * dialog (nextSlide), elsewhere it moves on.
 */
internal class StepsScrollListener(
    private val bind: StepsToFollowBinding,
    private val context: Context
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // With an empty list both sides are -1, because no position is fully visible, so the
        // button reads as done.
        val last = layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1
        bind.nextButton.text = context.getString(if (last) R.string.finally_done else R.string.next)
    }
}
