package com.zalrotix.pro.utils.base

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.net.Uri
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.ActivityMainBinding
import com.zalrotix.pro.databinding.CommentsDesignBinding
import com.zalrotix.pro.databinding.DayWiseScreensDesignBinding
import com.zalrotix.pro.utils.achievements.AnalyzeAchievement
import com.zalrotix.pro.utils.api.ApiIntegration
import com.zalrotix.pro.utils.api.LoginLogout
import com.zalrotix.pro.utils.api.model.RecentlyCreatedApiModelItem
import com.zalrotix.pro.utils.bottomNav.BottomNav
import com.zalrotix.pro.utils.detailPage.DetailPageInterface
import com.zalrotix.pro.utils.dialog.DialogInterface
import com.zalrotix.pro.utils.hideKeyboard.KeyboardUtil
import com.zalrotix.pro.utils.purchase.BillingResultListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : AppCompatActivity(),BottomNav, DetailPageInterface, DialogInterface,
    LoginLogout, ApiIntegration, BillingResultListener, AnalyzeAchievement {

    private lateinit var binding: ActivityMainBinding
    private var standardBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    private var commentBottomSheet: BottomSheetBehavior<RelativeLayout>? = null

    private var detailPageData: RecentlyCreatedApiModelItem?=null
    private var noNeedScreenShot = false
    private var calenderId = "0"
    private val scrollListener: ViewTreeObserver.OnScrollChangedListener

    private var designItem: CommentsDesignBinding?= null
    private var dayWiseDesignItem: DayWiseScreensDesignBinding? = null
    private var designItemPosition: Int? = null

    // Scales the view up and back down on both axes
    fun popView(view: View) {
        val scaleUpX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.4f).apply { duration = 100 }
        val scaleUpY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.4f).apply { duration = 100 }
        val scaleDownX = ObjectAnimator.ofFloat(view, "scaleX", 1.4f, 1f).apply { duration = 100 }
        val scaleDownY = ObjectAnimator.ofFloat(view, "scaleY", 1.4f, 1f).apply { duration = 100 }
        AnimatorSet().apply {
            // All four animators start at once and each runs for 100 ms.
            playTogether(scaleUpX, scaleUpY, scaleDownX, scaleDownY)
            start()
        }
    }

    override fun showImagePreview(dateTime: String,username: String, screenshotUrl: String, profilePicUrl: String, screenshotUri: Uri?) {
        binding.imagePreviewDialog.safeSpacePreview.layoutParams.height = topBarHeight

        binding.imagePreviewDialog.lastTime.text = dateTime
        binding.imagePreviewDialog.userNamePre.text = username
        binding.imagePreviewDialog.close.text = getString(R.string.close)

        // ---- MAIN PREVIEW IMAGE ----
        if (screenshotUrl != "") {

            // A non-empty URL takes precedence over the local URI. The URI is used only when the
            // URL is an empty string.
            getPicasso().load(screenshotUrl)
                .into(binding.imagePreviewDialog.previewImage, object :
                    com.squareup.picasso.Callback {

                    override fun onSuccess() {
                        // Fade-in animation (300ms)
                        val fadeIn = AlphaAnimation(0f, 1f)
                        fadeIn.duration = 300
                        fadeIn.fillAfter = true
                        binding.imagePreviewDialog.previewImage.startAnimation(fadeIn)
                    }

                    // On a failed load the image view is left as it is and no fade-in runs.
                    override fun onError(e: Exception) { }
                })

        } else if (screenshotUri != null) {
            binding.imagePreviewDialog.previewImage.setImageURI(screenshotUri)
        }


        // ---- PROFILE PIC ----
        if (profilePicUrl != "") {

            getPicasso().load(profilePicUrl)
                .placeholder(R.drawable.circle)
                .error(R.drawable.circle)
                .into(binding.imagePreviewDialog.commentProfile, object :
                    com.squareup.picasso.Callback {

                    override fun onSuccess() {
                        // Fade-in animation (300ms)
                        val fadeIn = AlphaAnimation(0f, 1f)
                        fadeIn.duration = 300
                        fadeIn.fillAfter = true
                        binding.imagePreviewDialog.commentProfile.startAnimation(fadeIn)
                    }

                    override fun onError(e: Exception) { }
                })

        } else {
            // The view is hidden here, so hideImagePreview turns it back on for the next preview
            // that has a picture.
            binding.imagePreviewDialog.commentProfile.isVisible = false
        }


        // CLOSE BUTTON
        binding.imagePreviewDialog.close.setOnClickListener {
            dismissDialog(binding.imagePreviewDialog.showPreviewDialog)
        }

        showDialog(binding.imagePreviewDialog.showPreviewDialog)
    }

    override fun hideImagePreview() {

        // Cancel Picasso requests
        getPicasso().cancelRequest(binding.imagePreviewDialog.previewImage)
        getPicasso().cancelRequest(binding.imagePreviewDialog.commentProfile)

        // Stop any running fade-in animation
        binding.imagePreviewDialog.previewImage.clearAnimation()
        binding.imagePreviewDialog.commentProfile.clearAnimation()

        // Clear image drawables
        binding.imagePreviewDialog.previewImage.setImageDrawable(null)
        binding.imagePreviewDialog.commentProfile.setImageDrawable(null)
        // Reset view visibility for next use
        binding.imagePreviewDialog.commentProfile.isVisible = true

        // Hide dialog
        dismissDialog(binding.imagePreviewDialog.showPreviewDialog)
    }

    override fun openDetailMyApps(item: RecentlyCreatedApiModelItem) {
        KeyboardUtil.hideKeyboard(this,binding.root)
        detailPageData = item

        // Comment input and list are prepared before binding so the detail page is complete when
        // the sheet is shown.
        setUpSendComments()
        setUpCommentsRecyclerView()

        bindDetailPage(item,true)
        showBottomSheet()
    }
    private var previousDayScreenShots: List<String> = emptyList()
    /**
     * All per-item state goes back to its initial values so that the next openDetailMyApps starts
     * without data from the previous item.
     */
    override fun closeDetailPage() {
        detailPageData =  null
        noNeedScreenShot = false
        previousDayScreenShots = emptyList()
        designItem =  null
        dayWiseDesignItem = null
        designItemPosition = null
        calenderId = "0"
        // The scroll listener is removed here so it does not keep firing after the page is closed.
        binding.detailPage.scrollContent.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        hideBottomSheet()

    }

    /**
     * Null until the bottom sheet behaviour has been assigned.
     */
    override fun detailPageState(): Int? {
        return standardBottomSheetBehavior?.state
    }
    override fun imagePreviewVisible(): Boolean {
        return binding.imagePreviewDialog.showPreviewDialog.isVisible
    }

    override fun commentUIState(): Int? {
        return commentBottomSheet?.state
    }

    override fun hideCommentUI() {
        // Collapsing is used to hide the comment UI; the sheet is not removed.
        commentBottomSheet?.state = BottomSheetBehavior.STATE_COLLAPSED
    }
    fun calculateCommentStrength(comment: String): Int {
        val cleaned = comment.trim()
        if (cleaned.isEmpty()) return 0

        val script = detectScript(cleaned)

        // Only the first character picks the script, so a comment starting with a Latin letter
        // follows the English rules even if the rest is Arabic or Chinese. "russian" and "other"
        // both fall to the else branch.
        return when (script) {

            // -------------------------
            // ENGLISH RULES
            // -------------------------
            "english" -> {
                // Block stopwords/common single-word replies
                val ignoreWords = listOf("ok", "okay", "done","ddd","good","nice","nice app","good app","hey","hi")
                val filtered = cleaned.lowercase().let { text ->
                    var t = text
                    // Removal matches substrings anywhere, not whole words, so "book" loses its
                    // "ok" and becomes "bo". Entries are removed in list order.
                    ignoreWords.forEach { bad ->
                        t = t.replace(bad, "")
                    }
                    t.trim()
                }

                val words = filtered.split("\\s+".toRegex()).filter {
                    it.isNotEmpty() && !isNonsense(it)
                }

                // Returns 0 when the comment held only ignored phrases or vowel-less long words.
                if (words.isEmpty()) return 0

                // The first word adds at most 3 and each further word adds 1, with no upper cap.
                // For example, "great testing app here" scores min(3, 5) + 3 = 6.
                val firstWordScore = minOf(3, words[0].length)
                val extraWords = if (words.size > 1) words.size - 1 else 0

                return firstWordScore + extraWords
            }

            // -------------------------
            // ARABIC RULES
            // -------------------------
            "arabic" -> {
                val length = cleaned.length
                // Capped at 30, so any comment of 60 characters or more scores the same.
                return minOf(length / 2, 30) // ~18 chars → 9 | ~60 chars → 30
            }

            // -------------------------
            // CHINESE RULES
            // -------------------------
            "chinese" -> {
                val length = cleaned.length
                // Each character counts 3, so 10 characters already reach the cap of 30.
                return minOf(length * 3, 30) // 10 Chinese characters = 30
            }

            // -------------------------
            // OTHER LANGUAGES OR MIXED
            // -------------------------
            else -> {
                val words = cleaned.split("\\s+".toRegex()).filter { it.isNotEmpty() }
                val length = cleaned.length
                // One point per word plus one per 5 characters, capped at 30. For example, 3 words
                // in 25 characters give 3 + 25 / 5 = 8.
                return minOf(words.size + length / 5, 30)
            }
        }
    }

    private fun detectScript(text: String): String {
        // Callers pass trimmed, non-empty text, so the fallback only applies to direct calls with
        // an empty string.
        val first = text.firstOrNull() ?: return "english"

        return when (first) {
            in '\u4E00'..'\u9FFF' -> "chinese"
            in '\u0600'..'\u06FF',
            in '\u0750'..'\u077F' -> "arabic"

            in '\u0400'..'\u04FF' -> "russian"

            in 'a'..'z', in 'A'..'Z' -> "english"

            else -> "other"
        }
    }

    // Helper to detect nonsense words (very long with no vowels)
    private fun isNonsense(word: String): Boolean {
        // Only the ASCII vowels a, e, i, o and u count, so a long word in another alphabet is
        // always treated as nonsense.
        val hasVowel = Regex("""[aeiou]""", RegexOption.IGNORE_CASE).containsMatchIn(word)
        // Words of 10 characters or fewer are never treated as nonsense, even without vowels.
        return word.length > 10 && !hasVowel
    }
}
