/*
 * Contract for showing and closing the app's dialogs and sheets: the login sheet, confirmation and
 * insufficient-credit dialogs, review prompt, comment report, halt dialog, image preview, and
 * generic show and dismiss of a MotionLayout.
 */
package com.zalrotix.pro.utils.dialog

import android.net.Uri
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import com.zalrotix.pro.databinding.InsufficientDialogBinding
import com.zalrotix.pro.utils.api.model.fetchCommentModel.CommentsList

interface DialogInterface {
    fun showLoginSheet()
    fun closeLoginSheet()
    fun isLoginShowing(): Boolean

    /**
     * Implementations receive the view, the heading and description, separate callbacks for the
     * positive, negative and save-draft actions, and the labels for the two main buttons.
     */
    fun conformationDialog(
        binding: View,
        heading: String,
        description: String,
        positive: () -> Unit,
        negative: () -> Unit,
        saveDraft: () -> Unit,
        positiveText: String,
        negativeText: String
    )

    fun insufficientCredits(
        bind: InsufficientDialogBinding,
        positive: () -> Unit,
        negative: () -> Unit
    )

    fun isConformationDialogShowing(): Boolean
    fun closeConformationDialog()
    fun askReview()
    fun commentReportDialog(item: CommentsList)
    fun showHaltDialog()
    /**
     * screenshotUri defaults to null, so callers with only the URL strings can omit it.
     */
    fun showImagePreview(
        dateTime: String,
        username: String,
        screenshotUrl: String,
        profilePicUrl: String,
        screenshotUri: Uri? = null
    )

    fun showDialog(bind: MotionLayout)
    fun dismissDialog(bind: MotionLayout)
}
