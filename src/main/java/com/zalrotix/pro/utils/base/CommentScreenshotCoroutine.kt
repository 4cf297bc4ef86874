/*
 * Checks a screenshot picked for a comment and, if it passes, attaches it to the comment form. On
 * the main thread it rejects a source URI already in screenshotNames, resizes the image, then
 * hands the resized URI to TextReader, whose callback scans the recognized text for listed
 * phrases. A match clears activity.commentScreenshot and shows a tooltip. Otherwise the source URI
 * is recorded in screenshotNames and the resized URI becomes the comment's screenshot and preview.
 * Any exception thrown in the block ends the call with no message.
 */
package com.zalrotix.pro.utils.base

import android.net.Uri
import android.view.View
import com.zalrotix.pro.R
import com.zalrotix.pro.utils.comments.TextReader
import com.zalrotix.pro.utils.resizeImage.ImageResizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CommentScreenshotCoroutine(
    private val selectedImageUriSource: Uri?,
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // With no URI nothing happens, not even the vibration.
            if (selectedImageUriSource != null) {
                withContext(Dispatchers.Main) {
                    activity.hapticFeedbackUtils.triggerTapVibration()

                    // Check if the selected image is a duplicate
                    if (screenshotNames.contains(selectedImageUriSource.toString())) {
                        // Show tooltip: image previously attached
                        activity.triggerToolTip(
                            activity.binding.detailPage.commentUI.attachFile,
                            activity.getString(R.string.do_not_post_fake_or_misleading_comments)
                        )
                        return@withContext
                    }

                    // The loader stays visible until the text-recognition callback runs or the
                    // resize yields no image.
                    activity.showAttachFileLoader()
                    // 720 is passed straight to ImageResizer, and the URI it returns, not the
                    // source, is what gets read, previewed and attached.
                    val selectedImageUri = ImageResizer.resizeImage(
                        activity,
                        selectedImageUriSource,
                        720
                    )
                    if (selectedImageUri == null) {
                        activity.hideAttachFileLoader()
                        activity.triggerToolTip(
                            activity.binding.detailPage.commentUI.attachFile,
                            activity.getString(R.string.this_screen_not_valid)
                        )
                        return@withContext
                    }

                    val context = activity
                    // Phrases are matched as case-insensitive substrings, so recognized text with
                    // a line such as "Uninstall now" rejects the image.
                    TextReader.extractTextFromImageUri(context, selectedImageUri) { recognizedText ->
                        val keywordsToCheck = listOf(
                            "item not found",
                            "download it on google play",
                            "become a tester",
                            "uninstall"
                        )
                        activity.hideAttachFileLoader()

                        val containsAnyKeyword = keywordsToCheck.any {
                            recognizedText.contains(it, ignoreCase = true)
                        }

                        if (containsAnyKeyword) {
                            // Prohibited word detected
                            activity.commentScreenshot = null
                            activity.triggerToolTip(
                                activity.binding.detailPage.commentUI.attachFile,
                                activity.getString(R.string.this_screen_not_valid)
                            )
                        } else {
                            // Add the original selected URI (selectedImageUriSource) to the list
                            screenshotNames.add(selectedImageUriSource.toString())

                            // No prohibited words, continue
                            activity.commentScreenshot = selectedImageUri
                            // Swaps the attach button for the file-name row and the image preview.
                            activity.binding.detailPage.commentUI.fileNameLayout.visibility = View.VISIBLE
                            activity.binding.detailPage.commentUI.attachFile.visibility = View.GONE
                            activity.binding.detailPage.commentUI.previewImage.setImageURI(selectedImageUri)
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            return
        }
    }
}
