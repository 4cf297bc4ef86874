/*
 * Checks a screenshot the user picked and, if it passes, stores it and sends the comment. It runs
 * as a suspend function on a CoroutineScope and does all its work on the main thread against
 * MainActivity state such as previousDayScreenShots, designItem and commentScreenshot. The checks
 * run in order: an already used screenshot, then a device model that does not match, then the text
 * read from the image. Only an image that passes all three and has a non-empty path shows the
 * loader and calls the API. A null URI does nothing.
 */
package com.zalrotix.pro.utils.base

import android.net.Uri
import android.os.Build
import com.zalrotix.pro.R
import com.zalrotix.pro.utils.comments.TextReader
import com.zalrotix.pro.utils.resizeImage.ImageResizer
import com.zalrotix.pro.utils.snackBar.SnackBarUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * uriPathChoosen is handed to sendCommentToApi, and an empty string means the image is checked but
 * never sent.
 */
class CalenderScreenshotCoroutine(
    private val selectedImageUriSource: Uri?,
    private val activity: MainActivity,
    private val uriPathChoosen: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) { try {
        if (selectedImageUriSource != null) {
            // Vibration, tooltips and snackbars touch the UI, so the whole check runs on
            // Dispatchers.Main whatever dispatcher the caller used.
            withContext(Dispatchers.Main) {
                with(activity) {
                    val currentDeviceModel = Build.MODEL
                    hapticFeedbackUtils.triggerTapVibration()

                    when {
                        // Duplicates are matched by the URI's string form against the earlier
                        // screenshots.
                        previousDayScreenShots.contains(selectedImageUriSource.toString()) -> {
                            if (designItem?.mobileBrand?.text.toString() != null)
                                triggerToolTip(
                                    designItem?.mobileBrand!!,
                                    getString(R.string.do_not_upload_same_screenshot)
                                )
                            else
                                SnackBarUtil.showSnackBar(binding.root, getString(R.string.do_not_upload_same_screenshot))
                            // return@withContext leaves only the lambda, and invoke then ends
                            // because nothing follows it.
                            return@withContext
                        }

                        // The brand label must contain Build.MODEL, so a label "Pixel 7 Pro"
                        // passes on a device reporting "Pixel 7".
                        !designItem?.mobileBrand?.text.toString().contains(currentDeviceModel) -> {
                            triggerToolTip(designItem?.mobileBrand!!, getString(R.string.looks_like_different_device))
                            return@withContext
                        }

                        else -> {
                            // The image is resized with a target of 720 before text reading, and
                            // from then on the resized result, not the original URI, is used.
                            val resizedImage = ImageResizer.resizeImage(this, selectedImageUriSource, 720)!!
                            // The text result arrives through this callback, so the later checks
                            // and the send run inside it.
                            TextReader.extractTextFromImageUri(this, resizedImage) { detectedText ->
                                val keywords = listOf("item not found", "download it on google play", "become a tester", "uninstall")
                                // The match ignores case, so text showing "Become A Tester"
                                // rejects the screenshot.
                                if (keywords.any { detectedText.contains(it, ignoreCase = true) }) {
                                    triggerToolTip(binding.detailPage.commentUI.attachFile, getString(R.string.this_screen_not_valid))
                                }
                                else if (uriPathChoosen != "") {
                                    // commentScreenshot is set before the loader and the API call
                                    // so that it is in place when they run.
                                    commentScreenshot = resizedImage
                                    showCalenderLoader()
                                    sendCommentToApi(uriPathChoosen)
                                }
                            }
                        }
                    }
                }
            }
        }
    } catch (e: Exception) {
        // ignore
    } }
}
