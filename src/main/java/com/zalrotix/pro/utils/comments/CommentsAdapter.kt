/*
 * Shows comments as rows in a RecyclerView and reports every user action on a row through the
 * `event` callback, tagged with a short string such as "like", "delete" or "calenderScreen".
 * `submitList` hands lists to an `AsyncListDiffer`, and the row count and each bound item are read
 * from its current list. `onCreateViewHolder` stores the parent's context, which binding and
 * translation use afterwards. Each bind resets the row's views, wires its listeners and builds a
 * fresh `ScreenshotAdapter` for a horizontal strip of day screenshots. The mutable fields at class
 * level are overwritten on every bind and hold values from whichever row was bound or tapped most
 * recently.
 */
package com.zalrotix.pro.utils.comments

import android.content.Context
import android.net.Uri
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chaquo.python.Python
import com.chaquo.python.android.AndroidPlatform
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.CommentsDesignBinding
import com.zalrotix.pro.databinding.DayWiseScreensDesignBinding
import com.zalrotix.pro.utils.api.model.RecentlyCreatedApiModelItem
import com.zalrotix.pro.utils.api.model.fetchCommentModel.CommentsList
import com.zalrotix.pro.utils.api.model.fetchCommentModel.ScreenshotData
import com.zalrotix.pro.utils.base.languageList
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils
import com.zalrotix.pro.utils.language.LanguageHelper
import com.zalrotix.pro.utils.language.Translator
import com.zalrotix.pro.utils.sharedpreference.Sp
import com.zalrotix.pro.utils.snackBar.SnackBarUtil
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * `event` receives the row binding, the comment, an action tag and the adapter position. The last
 * five arguments carry the screenshot URL, a screenshot id, the day position, a content Uri and
 * the day-cell binding. Only screenshot taps fill them; the other calls pass "", "0", 0, null and
 * null.
 */
class CommentsAdapter (
    private val viewModel: ApiCallViewModel?,
    private val isApproved: Boolean,
    private val hapticFeedbackUtils: HapticFeedbackUtils,
    private val detailPageData: RecentlyCreatedApiModelItem,
    private val sp: Sp,
    private val picasso: Picasso,
    private val event: (
        bindingDesign: CommentsDesignBinding,
        data: CommentsList,
        event: String,
        position: Int,
        url: String,
        calenderDate: String,
        calenderPosition: Int,
        uri: Uri?,
        calenderEachDesign: DayWiseScreensDesignBinding?
    )->Unit,
):RecyclerView.Adapter<RecyclerCommentsViewHolder>(){

    /**
     * Both checks use `==` on `CommentsList`, so an item counts as the same only when it is equal
     * in full. Any field change is treated as a remove plus an insert rather than an in-place
     * change.
     */
    private val itemDifferCallback = object : DiffUtil.ItemCallback<CommentsList>() {
        override fun areItemsTheSame(oldItem: CommentsList, newItem: CommentsList): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: CommentsList, newItem: CommentsList): Boolean {
            return oldItem == newItem
        }
    }
    /**
     * Diffing runs off the main thread, and the result is dispatched to this adapter's notify
     * methods, so `currentList` can lag just behind the latest `submitList`.
     */
    private val itemDiffer = AsyncListDiffer(this,itemDifferCallback)
    /**
     * Replaced on every bind, so it refers to the strip adapter of the last row that was bound.
     */
    var adapterScreenshotDays: ScreenshotAdapter? = null
    /**
     * Points at the screenshot list of the last bound row that had screenshots. It is not cleared
     * for rows without them.
     */
    var arrayOfScreens : ArrayList<ScreenshotData>? = null
    /**
     * Set in `onCreateViewHolder`; binding a row before any holder was created would throw an
     * uninitialized-property error.
     */
    private lateinit var context:Context
    /**
     * Set from the screenshot callback to the day cell that was tapped, so it holds the most
     * recent cell from any row.
     */
    var calenderEachDesign:DayWiseScreensDesignBinding? = null

    /**
     * Every view state that differs between rows is set on every bind, because holders are
     * recycled and would otherwise show leftovers from a previous comment.
     */
    override fun onBindViewHolder(holder: RecyclerCommentsViewHolder, position: Int) {
        val data = itemDiffer.currentList[position]
        if (data != null){
            val bindingDesign = holder.bindingDesign
            // The Python runtime is started once, on the first bind, and later binds reuse the
            // same instance for translation.
            if (!Python.isStarted()){
                Python.start(AndroidPlatform(context))
            }
            val python = Python.getInstance()

            // Each bind puts the row back to untranslated: "see translation" is visible and "show
            // original" is hidden, undoing any earlier toggle on the recycled view.
            bindingDesign.seeTranslation.text = context.getString(R.string.see_translation)
            bindingDesign.showOriginal.text = context.getString(R.string.show_original)
            bindingDesign.showOriginal.visibility = View.GONE
            bindingDesign.seeTranslation.visibility = View.VISIBLE
            // An empty `mobileModel` hides the brand label. Further down, the label may be shown
            // or relabelled for special commenters.
            if (data.mobileModel != ""){
                bindingDesign.mobileBrand.visibility = View.VISIBLE
                bindingDesign.mobileBrand.text = data.mobileModel
            }else{
                bindingDesign.mobileBrand.visibility = View.GONE
            }

            // Translation runs in a coroutine on the main dispatcher. `seeTranslationRequest`
            // awaits the suspending `Translator.translate` call and then updates the views.
            bindingDesign.seeTranslation.setOnClickListener {
                CoroutineScope(Dispatchers.Main).launch {
                    seeTranslationRequest(bindingDesign,this@CommentsAdapter,python,data,holder)
                }
            }
            // Restores `data.comment`, which was captured when the row was bound, and swaps the
            // two toggles back.
            bindingDesign.showOriginal.setOnClickListener {
                bindingDesign.seeTranslation.visibility = View.VISIBLE
                bindingDesign.showOriginal.visibility = View.GONE
                holder.bindingDesign.commentText.text = data.comment
            }

            // The like count and the like/liked icons come only from the model. Tapping sends an
            // event and does not change these views here.
            bindingDesign.likeCount.text = data.likeCount.toString()
            if (data.isLiked){
                bindingDesign.like.visibility = View.GONE
                bindingDesign.liked.visibility = View.VISIBLE
            }else{
                bindingDesign.like.visibility = View.VISIBLE
                bindingDesign.liked.visibility = View.GONE
            }
            // A double tap on the comment body likes it; a single tap is consumed and does
            // nothing.
            val listener: GestureDetector.OnGestureListener =
                object : GestureDetector.SimpleOnGestureListener() {
                    override fun onDoubleTap(e: MotionEvent): Boolean {
                        // Handle double tap event
                        hapticFeedbackUtils.triggerTapVibration()
                        // Sends "like" whatever the value of `isLiked`, unlike the buttons below,
                        // which send "like" or "liked" depending on which one is visible.
                        event.invoke(holder.bindingDesign,data,"like",holder.adapterPosition,"","0",0,null,null)
                        return true
                    }

                    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                        return true
                    }
                }

            val detector = GestureDetector(context, listener)
            // The touch listener returns the detector's result for each event, so the detector
            // decides whether the body consumes the touch.
            bindingDesign.body.setOnTouchListener { v, event -> detector.onTouchEvent(event) }

            // Only one of `like` and `liked` is visible at a time, so the tag tells the receiver
            // which way to toggle.
            bindingDesign.like.setOnClickListener {
                event.invoke(holder.bindingDesign,data,"like",holder.adapterPosition,"","0",0,null,null)
            }
            bindingDesign.liked.setOnClickListener {
                event.invoke(holder.bindingDesign,data,"liked",holder.adapterPosition,"","0",0,null,null)
            }

            // This branch checks the viewer's stored "userId" against a fixed id and skips
            // comments marked `fake`. The next branch checks whether the viewer owns the post, and
            // every other viewer gets no menu.
            if (sp.getStringData("userId") == "xOiqioHsrCdk2JTb3qWLpHvbvQC3" && !data.fake){
                bindingDesign.commentsMenu.visibility = View.VISIBLE
                holder.bindingDesign.commentsMenu.setOnClickListener {
                    val listPopupWindow = ListPopupWindow(context, null, com.google.android.material.R.attr.listPopupWindowStyle)
                    listPopupWindow.setAdapter(
                        ArrayAdapter(
                            context,
                            R.layout.popup_item,
                            context.resources.getStringArray(R.array.list_popup_window_content)
                        )
                    )
                    listPopupWindow.anchorView = it
                    // The popup opens to the left of the anchor: with width 250, the horizontal
                    // offset is -250 + 30 = -220.
                    listPopupWindow.width = 250
                    listPopupWindow.horizontalOffset = -listPopupWindow.width + 30 // Adjust as needed
                    listPopupWindow.verticalOffset = -70
                    listPopupWindow.setOnItemClickListener { _, _, position, _ ->
                        listPopupWindow.dismiss()
                        // The tapped entry is found by looking up the array by position and
                        // matching the literal strings "Delete" and "Flag"; entries with any other
                        // text do nothing.
                        val selectedItem = context.resources.getStringArray(R.array.list_popup_window_content)[position]
                        if (selectedItem == "Delete"){
                            hapticFeedbackUtils.triggerTapVibration()
                            event.invoke(holder.bindingDesign,data,"delete",holder.adapterPosition,"","0",0,null,null)
                        }else if (selectedItem == "Flag"){
                            hapticFeedbackUtils.triggerTapVibration()
                            event.invoke(holder.bindingDesign,data,"flag",holder.adapterPosition,"","0",0,null,null)
                        }
                    }
                    listPopupWindow.show()
                }

            }else if (detailPageData.userId == sp.getStringData("userId")){
                // The post owner's menu uses the owned array, and only the entry equal to the
                // `report_comment` string sends an event, here "report".
                holder.bindingDesign.commentsMenu.setOnClickListener {
                    val listPopupWindow = ListPopupWindow(context, null, com.google.android.material.R.attr.listPopupWindowStyle)
                    listPopupWindow.setAdapter(
                        ArrayAdapter(
                            context,
                            R.layout.popup_item,
                            context.resources.getStringArray(R.array.list_popup_window_content_owned)
                        )
                    )
                    listPopupWindow.anchorView = it
                    listPopupWindow.width = 250
                    listPopupWindow.horizontalOffset = -listPopupWindow.width + 30 // Adjust as needed
                    listPopupWindow.verticalOffset = -70
                    listPopupWindow.setOnItemClickListener { _, _, position, _ ->
                        listPopupWindow.dismiss()
                        val selectedItem = context.resources.getStringArray(R.array.list_popup_window_content_owned)[position]
                        if (selectedItem == context.getString(R.string.report_comment)){
                            hapticFeedbackUtils.triggerTapVibration()
                            event.invoke(holder.bindingDesign,data,"report",holder.adapterPosition,"","0",0,null,null)
                        }
                    }
                    listPopupWindow.show()
                }
                bindingDesign.commentsMenu.visibility = View.VISIBLE
            }else{
                bindingDesign.commentsMenu.visibility = View.GONE
            }

            // With an empty URL nothing is loaded, and the image view is reset to the placeholder
            // so a recycled row does not keep the previous picture.
            if (data.profilePicUrl != ""){
                // Picasso shows the circle drawable while loading and on failure; the empty
                // callbacks add no behaviour.
                picasso.load(data.profilePicUrl)
                    .placeholder(R.drawable.circle)
                    .error(R.drawable.circle)
                    .into(holder.bindingDesign.commentProfile, object : Callback {
                        override fun onSuccess() {
                        }

                        override fun onError(e: Exception?) {
                        }
                    })
            }else{
                picasso.cancelRequest(holder.bindingDesign.commentProfile)
                holder.bindingDesign.commentProfile.setImageResource(R.drawable.circle)
            }

            // A new layout manager and a new `ScreenshotAdapter` are attached on every bind, so a
            // recycled strip never keeps the previous row's adapter.
            holder.bindingDesign.screenshotDays.apply {
                layoutManager = LinearLayoutManager(this.context,LinearLayoutManager.HORIZONTAL,false)
                hasFixedSize()
                // The lambda's `it` is the tapped day-cell binding and `s` is the tapped action.
                // "upload" and "replace" are handled the same way.
                adapterScreenshotDays = detailPageData?.let { it1 ->
                    ScreenshotAdapter(viewModel,it1,sp,picasso) { it, screenshotData, s, position, screenshotId ->
                        calenderEachDesign = it
                        // A null or empty stored "userId" sends "showLogin". Otherwise, when
                        // `EmulatorTesting.isPhysicalDevice()` is true, "calenderScreen" is sent
                        // with the screenshot id, the day position and the cell; when it is false,
                        // a snackbar appears instead.
                        if (s == "upload"){
                            if (sp.getStringData("userId") == null || sp.getStringData("userId") == ""){
                                event.invoke(holder.bindingDesign,data,"showLogin",holder.adapterPosition,"","0",0,null,null)
                            }else{
                                if (EmulatorTesting.isPhysicalDevice()){
                                    hapticFeedbackUtils.triggerTapVibration()
                                    event.invoke(holder.bindingDesign,data,"calenderScreen",holder.adapterPosition,"",screenshotId,position,null,it)
                                }else{
                                    SnackBarUtil.showSnackBar(it.uploadBtn,this.context.getString(R.string.emulator_error))
                                }
                            }
                        }else if (s == "replace"){
                            if (sp.getStringData("userId") == null || sp.getStringData("userId") == ""){
                                event.invoke(holder.bindingDesign,data,"showLogin",holder.adapterPosition,"","0",0,null,null)
                            }else{
                                if (EmulatorTesting.isPhysicalDevice()){
                                    hapticFeedbackUtils.triggerTapVibration()
                                    event.invoke(holder.bindingDesign,data,"calenderScreen",holder.adapterPosition,"",screenshotId,position,null,it)
                                }else{
                                    SnackBarUtil.showSnackBar(it.uploadBtn,this.context.getString(R.string.emulator_error))
                                }
                            }
                        }else{
                            // Any other action opens the screenshot, and only when it has a URL or
                            // a local Uri to show. That URL and Uri are passed through `event`.
                            if (screenshotData.screenshotUrl != "" || screenshotData.screenshotUri != null){
                                event.invoke(holder.bindingDesign,data,"",holder.adapterPosition,screenshotData.screenshotUrl,"0",0,screenshotData.screenshotUri,null)
                            }
                        }
                    }
                }!!
                adapter = adapterScreenshotDays
                // Comments by the fixed id never show their `screenshotData` list, though they can
                // still reach the single-URL branch below.
                if (data.screenshotData.isNotEmpty() && data.userId != "xOiqioHsrCdk2JTb3qWLpHvbvQC3"){
                    holder.bindingDesign.screenshotDays.visibility = View.VISIBLE
                    arrayOfScreens = data.screenshotData
                    // When `isApproved` is true, only the first screenshot is shown; `[0]` is
                    // within range because the list was just checked as non-empty.
                    if (!isApproved){
                        adapterScreenshotDays?.submitList(arrayOfScreens!!, data.userId)
                        try {
                            // The strip scrolls so that the day before today is at the start. If
                            // today is at index 4, it scrolls to 3; at index 0 or 1 no scroll call
                            // is made; if no day is today, it scrolls to 0.
                            val position = arrayOfScreens?.indexOfFirst {
                                it.isToday
                            } ?: -1
                            if (position != -1) {
                                if (position > 1){
                                    holder.bindingDesign.screenshotDays.scrollToPosition(position - 1)
                                }
                            }else{
                                holder.bindingDesign.screenshotDays.scrollToPosition(0)
                            }

                        }catch (e:Exception){
                        }
                    }else{
                        adapterScreenshotDays?.submitList(arrayListOf(arrayOfScreens!![0]), data.userId)
                    }
                }else if (data.screenshotUrl != ""){
                    val arrayScreenshot = arrayListOf<ScreenshotData>()
                    // The comment's own `screenshotUrl` is wrapped in a one-item list, so the same
                    // strip and adapter display it.
                    arrayScreenshot.add(ScreenshotData(false,false,"","","-1",data.screenshotUrl))
                    holder.bindingDesign.screenshotDays.visibility = View.VISIBLE
                    adapterScreenshotDays?.submitList(arrayScreenshot, data.userId)
                }else{
                    // Only this branch hides the strip. The other branches show it, so a recycled
                    // row hidden here becomes visible again when rebound with screenshots.
                    holder.bindingDesign.screenshotDays.visibility = View.GONE
                }
                holder.bindingDesign.screenshotDays.isNestedScrollingEnabled = false
            }

            holder.bindingDesign.commentText.text = data.comment
            // The name and date share one label, and `isSelected` is set so a marquee can scroll
            // text that is too long.
            holder.bindingDesign.commentUserName.text = data.username+"  •  "+data.dateTime
            bindingDesign.commentUserName.isSelected = true

            try {
                // Elvis binds tighter than `!=`, so the detected language is compared with the
                // stored language, or with "en" when none is stored. The language option shows
                // only when they differ.
                LanguageHelper.detectLanguage(data.comment) {
                    if (it != sp.getStringData("language") ?: "en") {
                        bindingDesign.languageOption.visibility = View.VISIBLE
                    }else{
                        bindingDesign.languageOption.visibility = View.GONE
                    }
                }
            }catch (e:Exception){
            }

            // Both badges are hidden first, so only the branch below that applies turns one back
            // on.
            bindingDesign.irrelaventComments.visibility = View.GONE
            bindingDesign.verifiedUser.visibility = View.GONE

            // Comments by the fixed id get the verified badge, the admin label and a blue
            // background. Comments marked `fake` get the irrelevant-comment notice and a red
            // background, and all others get the dark background.
            if (data.userId == "xOiqioHsrCdk2JTb3qWLpHvbvQC3") {
                bindingDesign.verifiedUser.visibility = View.VISIBLE
                bindingDesign.mobileBrand.visibility = View.VISIBLE
                holder.bindingDesign.mobileBrand.text = context.getString(R.string.admin)
                val dpValue = 10f // Adjust this as needed
                val scale: Float = context.resources.displayMetrics.density
                // Converts 10 dp to whole pixels. At density 2.75, this gives 10 × 2.75 = 27.5,
                // which is truncated to 27. The value is used for both top and bottom padding.
                val pixels = (dpValue * scale).toInt()
                holder.bindingDesign.body.setPadding(holder.bindingDesign.body.paddingLeft,pixels,holder.bindingDesign.body.paddingRight,pixels)
                holder.bindingDesign.body.background = ContextCompat.getDrawable(context,
                    R.drawable.rounded_grey_small_blue)
            }else if (data.fake){
                // Only the bottom padding is changed here, leaving room under the body for the
                // irrelevant-comment notice.
                val dpValue = 10f // Adjust this as needed
                val scale: Float = context.resources.displayMetrics.density
                val pixels = (dpValue * scale).toInt()
                bindingDesign.irrelaventComments.visibility = View.VISIBLE
                holder.bindingDesign.body.setPadding(holder.bindingDesign.body.paddingLeft,holder.bindingDesign.body.paddingTop,holder.bindingDesign.body.paddingRight,pixels)
                holder.bindingDesign.body.background = ContextCompat.getDrawable(context,
                    R.drawable.rounded_grey_small_red)
            }else{
                holder.bindingDesign.body.background = ContextCompat.getDrawable(context,
                    R.drawable.rounded_grey_small_dark)
            }

            // This runs last, so the `op` string replaces the model or admin text for the post
            // author's own comments. It only appears if the label was made visible earlier.
            if (detailPageData.userId == data.userId){
                holder.bindingDesign.mobileBrand.text = context.getString(R.string.op)
            }
        }
    }

    /**
     * The count comes from the differ's current list, so it always matches what `onBindViewHolder`
     * indexes.
     */
    override fun getItemCount(): Int {
        return itemDiffer.currentList.size
    }

    /**
     * Storing the parent's context here is what makes `context` usable in binding and translation.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerCommentsViewHolder {
        context = parent.context
        val binding = CommentsDesignBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return RecyclerCommentsViewHolder(binding)
    }

    /**
     * The list goes to the differ, which computes the changes and notifies this adapter when it
     * finishes.
     */
    fun submitList(list: ArrayList<CommentsList>){
        itemDiffer.submitList(list)
    }

    /**
     * Translates the comment into the language stored in preferences, defaulting to English.
     */
    private suspend fun seeTranslationRequest(bindingDesign: CommentsDesignBinding, adapter: CommentsAdapter, python: Python, data: CommentsList, holder: RecyclerCommentsViewHolder) {
        bindingDesign.seeTranslation.text = context.getString(R.string.translating)
        try {
            // The target code is the `translateCode` of the `languageList` entry whose `language`
            // equals the stored "language", falling back to "en". A thrown exception is caught, so
            // the comment text is left as it was.
            val code = languageList.find { it.language == sp.getStringData("language") }?.translateCode ?: "en"
            holder.bindingDesign.commentText.text = Translator.translate(python, data.comment, code)
            bindingDesign.seeTranslation.text = context.getString(R.string.see_translation)
            bindingDesign.showOriginal.visibility = View.VISIBLE
            bindingDesign.seeTranslation.visibility = View.GONE
        } catch (_: Exception) {
        }
    }

}
