/*
 * Shows the signed-in user's assets as a vertical list inside an elastic nested scroll view,
 * fetched through the view model with the user id kept in shared preferences and fetched again on
 * each pull gesture. Results come back through myAssetsLiveData, which switches between the
 * loader, the list and the empty-state view. A scroll listener on the outer scroll view picks
 * which row's video plays by testing row centres against a band around the middle of the viewport.
 * Host-activity callbacks, taken in onAttach and cleared in onDetach, drive back handling and tab
 * switching. The binding exists only between onCreateView and onDestroyView.
 */
package com.zalrotix.pro.pages

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.picasso.Picasso
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.MyAssetsLayoutBinding
import com.zalrotix.pro.utils.api.LoginLogout
import com.zalrotix.pro.utils.base.topBarHeight
import com.zalrotix.pro.utils.bottomNav.BottomNav
import com.zalrotix.pro.utils.customViews.elasticView.CustomElasticNestedScrollView
import com.zalrotix.pro.utils.detailPage.DetailPageInterface
import com.zalrotix.pro.utils.dialog.DialogInterface
import com.zalrotix.pro.utils.findViewHeight.ViewHeightFetcher
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils
import com.zalrotix.pro.utils.hideKeyboard.KeyboardUtil
import com.zalrotix.pro.utils.internetCheck.NetworkUtils
import com.zalrotix.pro.utils.myAssets.MobileMyAssetsAdapter
import com.zalrotix.pro.utils.myAssets.RecyclerMyAssetsViewHolder
import com.zalrotix.pro.utils.purchase.BillingManagerOneTimePurchase
import com.zalrotix.pro.utils.sharedpreference.Sp
import com.zalrotix.pro.utils.snackBar.SnackBarUtil
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min

@AndroidEntryPoint(Fragment::class)
class MyAssets : Hilt_MyAssets() {

    /**
     * viewModels() scopes the model to this fragment, so when the view is recreated the observer
     * gets the last value the model still holds.
     */
    private val viewModel: ApiCallViewModel by viewModels()

    private var _binding: MyAssetsLayoutBinding? = null
    /**
     * Throws outside the onCreateView to onDestroyView window; the scroll listener reads _binding
     * instead so that a late scroll event does nothing rather than crash.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onViewCreated; the LiveData observer and the scroll listener both read it.
     */
    private lateinit var adapterOrder: MobileMyAssetsAdapter

    /**
     * These four are non-null only when the host activity implements the matching interface, and
     * every use goes through ?., so a host lacking one simply skips that action.
     */
    private var detailPageInterface: DetailPageInterface? = null
    private var dialog: DialogInterface? = null
    private var loginLogout: LoginLogout? = null
    private var bottomNav: BottomNav? = null

    @Inject
    lateinit var sp: Sp

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var billingManager: BillingManagerOneTimePurchase

    @Inject
    lateinit var hapticFeedbackUtils: HapticFeedbackUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each interface is checked on its own, so a host may implement any subset of them.
        if (context is DetailPageInterface) {
            detailPageInterface = context
        }
        if (context is BottomNav) {
            bottomNav = context
        }
        if (context is DialogInterface) {
            dialog = context
        }
        if (context is LoginLogout) {
            loginLogout = context
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a keyboard left open by a previous screen does not cover the
        // list.
        KeyboardUtil.hideKeyboard(requireContext(), binding.root)
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment holds no reference to the activity once detached.
        detailPageInterface = null
        dialog = null
        loginLogout = null
        bottomNav = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listeners and adapter are released through binding, so this must come before
        // _binding is nulled.
        binding.scrolling.setElasticPullListener(null)
        binding.phoneDesignRecycler.adapter = null
        binding.scrolling.viewTreeObserver.removeOnScrollChangedListener(
            scrollChangedListener
        )
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MyAssetsLayoutBinding.inflate(inflater, container, false)

        return binding.root

    }

    /**
     * Back priority: an open image preview is closed first. Next, if there is no detail host or
     * its sheet is hidden, an open confirmation dialog is closed, and otherwise the fragment pops.
     * When the detail sheet is showing, an expanded comment sheet is hidden before the detail page
     * itself is closed. For example, detail sheet open with comments expanded takes three presses
     * to leave: comments, then the detail page, then the pop.
     */
    private fun handleSystemBackPress() {

        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (detailPageInterface?.imagePreviewVisible() == true) {
                    detailPageInterface?.hideImagePreview()
                } else {

                    // The comment sheet is only checked while the detail page is not hidden. With
                    // no detail page host the detail page and comment sheet checks are skipped.
                    if (detailPageInterface == null || detailPageInterface?.detailPageState() == BottomSheetBehavior.STATE_HIDDEN) {
                        if (dialog?.isConformationDialogShowing() == true) {
                            dialog?.closeConformationDialog()
                        } else {
                            findNavController().popBackStack()
                        }
                    } else {
                        if (detailPageInterface?.commentUIState() == BottomSheetBehavior.STATE_EXPANDED) {
                            detailPageInterface?.hideCommentUI()
                        } else {
                            detailPageInterface?.closeDetailPage()
                        }
                    }

                }
            }
        }

        // Bound to viewLifecycleOwner, so the callback is removed with the view and registered
        // again on each onViewCreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleSystemBackPress()

        // The list stays hidden until the first non-null result arrives in the observer.
        showLoading()

        binding.topBar.pageName.text = getString(R.string.my_assets)
        // Height is topBarHeight plus the measured profile bar; for example 80 + 56 gives 136 px.
        // safeSpaceTop gets topBarHeight alone.
        binding.fadeBg.layoutParams.height = topBarHeight + ViewHeightFetcher.getViewHeight(binding.topBar.topBarProfile)
        binding.safeScroll.layoutParams.height = topBarHeight + ViewHeightFetcher.getViewHeight(binding.topBar.topBarProfile)
        binding.safeSpaceTop.layoutParams.height = topBarHeight


        // Navigation animations (built but not used)
        NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true)
            .setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left).setPopEnterAnim(R.anim.slide_in_left)
            .setPopExitAnim(R.anim.slide_out_right).build()

        // Removed again in onDestroyView, since the view tree observer would otherwise keep
        // calling into this fragment.
        binding.scrolling.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
        binding.scrolling.setElasticPullListener(object :
            CustomElasticNestedScrollView.ElasticPullListener {
            override fun onRealTimePull(normalizedValue: Int) {
            }

            // Each completed pull vibrates and fetches again without showing the loader. With no
            // stored userId, nothing is fetched.
            override fun onPull(pullDistance: Float, maxDistance: Float) {

                hapticFeedbackUtils.triggerTapVibration()

                sp.getStringData("userId")?.let {
                    viewModel.getMyAssets(it)
                }
            }

        })


        binding.topBar.backButton.setOnClickListener {
            // Pops directly, skipping the layered checks done for the system back press.
            findNavController().popBackStack()
        }

        binding.assetStore.setOnClickListener {
            // Asks the host to switch the bottom navigation to the market tab.
            bottomNav?.selectedItem("market")
        }

        viewModel.myAssetsLiveData.observe(viewLifecycleOwner) {
            // Updates are applied while the fragment is at least started. A null list
            // switches to the empty state and hides the loader.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                if (it != null) {

                    // hideLoading shows the list and hideEmptyState then removes the no-result
                    // view, so a list that earlier came back null becomes visible again.
                    hideLoading()
                    hideEmptyState()

                    adapterOrder.submitList(it)
                } else {
                    // Hides both the list and the loader but leaves the adapter's previous rows in
                    // place.
                    showEmptyState()
                }
            }
        }

        binding.phoneDesignRecycler.apply {

            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            hasFixedSize()
            // onDownload runs only when online. It ignores an item with an empty downloadUrl.
            // Otherwise it copies the URL to the clipboard and then opens a share chooser. When
            // offline it shows a snackbar instead.
            adapterOrder =
                MobileMyAssetsAdapter(
                    sp,
                    picasso,
                    viewModel,
                    onDownload = { design, item, status ->

                        hapticFeedbackUtils.triggerTapVibration()

                        val isOnline = NetworkUtils.isNetworkConnected(requireContext())

                        if (isOnline) {


                            // An empty URL does nothing, with no message to the user.
                            if (item.downloadUrl.isNotEmpty()) {

                                val clipboard =
                                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

                                // Create a ClipData object to store the text
                                val clip = ClipData.newPlainText(
                                    "Canva Template Url",
                                    item.downloadUrl,
                                )

                                // Set the ClipData object to the clipboard
                                clipboard.setPrimaryClip(clip)


                                // ACTION_SEND with a text/plain type lets any app that accepts
                                // shared text receive the URL. The subject extra is sent with the
                                // same label as the clip.
                                val sendIntent = Intent().apply {
                                    action = Intent.ACTION_SEND
                                    type = "text/plain"
                                    putExtra(Intent.EXTRA_TEXT, item.downloadUrl)
                                    putExtra(Intent.EXTRA_SUBJECT, "Canva Template Url")
                                }

                                requireContext().startActivity(
                                    Intent.createChooser(sendIntent, "Share via")
                                )


                            }


                        }else{
                            SnackBarUtil.showSnackBar(
                                requireView(),
                                getString(R.string.internet_is_required)
                            )
                        }

                    })
            adapter = adapterOrder
        }
        // With nested scrolling off, the outer scroll view does all the scrolling, which is why
        // scroll position and centring are measured on scrolling and not on the RecyclerView.
        binding.phoneDesignRecycler.isNestedScrollingEnabled = false
        // First fetch. Without a stored userId the loader stays visible unless the view model
        // already holds a value.
        sp.getStringData("userId")?.let {
            viewModel.getMyAssets(
                it
            )
        }
    }


    /**
     * Clears the loader as well, so a null result never leaves the spinner running.
     */
    private fun showEmptyState() {
        binding.phoneDesignRecycler.visibility = View.GONE
        binding.loader.visibility = View.GONE
        binding.noResult.visibility = View.VISIBLE
    }

    private fun hideEmptyState() {
        binding.noResult.visibility = View.GONE
    }

    /**
     * Shows the list and hides only the loader; the empty-state view is left to hideEmptyState.
     */
    private fun hideLoading() {
        binding.phoneDesignRecycler.visibility = View.VISIBLE
        binding.loader.visibility = View.GONE
    }

    private fun showLoading() {
        binding.phoneDesignRecycler.visibility = View.GONE
        binding.loader.visibility = View.VISIBLE
    }

    /**
     * Picks the playing row on each scroll. Positions are compared in scroll-content coordinates:
     * a row's screen centre minus the scroll view's screen top, plus scrollY. Example: height 1000
     * and scrollY 400 give a centre of 900 and a band of 650 to 1150. A row at global 500 to 900
     * with parentTop 200 maps to 700 − 200 + 400 = 900, which is inside the band.
     */
    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        _binding?.let {
            val child: View = it.scrolling.getChildAt(it.scrolling.childCount - 1)
            val diff: Int =
                (child.bottom - (it.scrolling.height + it.scrolling.scrollY))
            val viewHeight = it.scrolling.height
            val viewTop = it.scrolling.scrollY
            val viewBottom = viewTop + viewHeight
            val viewCenterY = (viewTop + viewBottom) / 2.0f
            // The band is half the viewport height, centred on its middle, so a row counts as
            // centred when its centre is within a quarter of the height either side.
            val targetRange = viewHeight * 0.5f // Tolerance range for centering
            val minY = viewCenterY - targetRange / 2.0f
            val maxY = viewCenterY + targetRange / 2.0f
            val locationOnScreen = IntArray(2)
            it.scrolling.getLocationOnScreen(locationOnScreen)
            // The scroll view's top on screen, used to turn each row's global rect into an offset
            // from the scroll view.
            val parentTop = locationOnScreen[1]

            // Whether the currently playing item is still centered
            var handledPlayback = false

            val layoutManager = it.phoneDesignRecycler.layoutManager
            if (layoutManager is LinearLayoutManager) {
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                if (firstVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition != RecyclerView.NO_POSITION) {
                    // First check currently playing item
                    val currentlyPlayingPosition = adapterOrder.currentlyPlayingPosition
                    // The current row keeps playing while its centre stays in the band, so
                    // playback does not jump between two rows that are both in the band.
                    if (currentlyPlayingPosition != -1) {
                        val viewHolder =
                            it.phoneDesignRecycler.findViewHolderForAdapterPosition(currentlyPlayingPosition)
                        // If the playing row has no bound holder, for example because it scrolled
                        // away, the search below runs instead.
                        if (viewHolder is RecyclerMyAssetsViewHolder) {
                            val itemView = viewHolder.bindingDesign.root
                            val itemRect = Rect()
                            itemView.getGlobalVisibleRect(itemRect)
                            val itemCenterY = (itemRect.top + itemRect.bottom) / 2.0f
                            val itemRelativePosition =
                                (itemCenterY - parentTop) + it.scrolling.scrollY

                            if (itemRelativePosition >= minY && itemRelativePosition <= maxY) {
                                // Currently playing item is still centered, don't change anything
                                handledPlayback = true
                            }
                        }
                    }

                    // If we didn't handle currently playing item, find the first centered item
                    if (!handledPlayback) {
                        var mostCenteredPosition = -1

                        // Rows are scanned from top to bottom and the first qualifying row wins,
                        // even if a lower row sits closer to the exact centre.
                        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                            val viewHolder =
                                it.phoneDesignRecycler.findViewHolderForAdapterPosition(i)
                            if (viewHolder is RecyclerMyAssetsViewHolder) {
                                val position = viewHolder.adapterPosition
                                // Skips holders whose adapter position is not settled yet.
                                if (position == RecyclerView.NO_POSITION) {
                                    continue
                                }

                                val itemView = viewHolder.bindingDesign.root
                                val itemRect = Rect()
                                itemView.getGlobalVisibleRect(itemRect)
                                val itemCenterY = (itemRect.top + itemRect.bottom) / 2.0f
                                val itemRelativePosition =
                                    (itemCenterY - parentTop) + it.scrolling.scrollY

                                // Check if the item's center is within range
                                if (itemRelativePosition >= minY && itemRelativePosition <= maxY) {
                                    // Calculate the intersection of the item with the visible area
                                    val visibleTop = max(itemRect.top, parentTop)
                                    val visibleBottom =
                                        min(itemRect.bottom, parentTop + it.scrolling.height)
                                    // The row's height clipped to the scroll view; for example, a
                                    // rect of 100 to 300 with parentTop 200 and height 1000 leaves
                                    // 200 to 300, which is 100 px.
                                    val visibleHeight = max(0, visibleBottom - visibleTop)

                                    // Require some part of the item to be visible
                                    if (visibleHeight > 0) {
                                        mostCenteredPosition = position
                                        break // Found a centered item that is visible
                                    }
                                }
                            }
                        }

                        // Play video at the centered position found
                        if (mostCenteredPosition != -1) {
                            val item = adapterOrder.getItemAtPosition(mostCenteredPosition)
                            // Play the video at the centered position
                            adapterOrder.playVideoAtPosition(mostCenteredPosition)
                        } else {
                            // No item is properly centered, stop all playback
                            adapterOrder.stopAllPlayback()
                        }
                    }
                }
            }
        }
    }
}
