/*
 * Shows a vertically paged gallery of products that are fetched through ApiCallViewModel and drawn
 * by GalleryAdapter inside the scrollContent container. When the view is built, items come from
 * the first available of three sources: the list kept on this fragment instance, the view model's
 * cached gallery, or a fresh request for page 1. A scroll listener on the container asks for the
 * next page as the bottom nears, gated by waitPagenation and isLastPage. The success observer
 * merges each page and reopens that gate, while the failure observer steps the page back and stops
 * paging. The page number, both flags and the list scroll state are saved across recreation, and
 * tapping an item opens either a detail destination or an external link.
 */
package com.zalrotix.pro.pages

import androidx.fragment.app.Fragment
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.FragmentMarketPlaceBinding
import com.zalrotix.pro.utils.assetStore.GalleryAdapter
import com.zalrotix.pro.utils.assetStore.GalleryResponse
import com.zalrotix.pro.utils.base.popUpShowCase
import com.zalrotix.pro.utils.bottomNav.BottomNav
import com.zalrotix.pro.utils.dialog.DialogInterface
import com.zalrotix.pro.utils.internetCheck.NetworkUtils
import com.zalrotix.pro.utils.snackBar.SnackBarUtil
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.math.max

@AndroidEntryPoint(Fragment::class)
class MarketPlace : Hilt_MarketPlace() {

    // Client binding to the fragment
    private var _binding: FragmentMarketPlaceBinding? = null
    /**
     * Non-null access is valid only between onCreateView and onDestroyView; reading it outside
     * that window throws because _binding is null.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var picasso: Picasso

    /**
     * Assigned in onViewCreated, so it must not be touched before the view exists.
     */
    private lateinit var galleryItemsAdapter: GalleryAdapter

    // Host's dialog interface used for showing pop-ups.
    private var dialog: DialogInterface? = null

    //initialising the ViewModel
    private val viewModel: ApiCallViewModel by viewModels()

    /**
     * Set only if the host activity implements BottomNav; the back handler uses it to switch to
     * the "home" tab.
     */
    private var bottomNav: BottomNav? = null

    /**
     * One-based number of the last page requested. The scroll listener increments it before
     * fetching, and a failure decrements it but never below 1.
     */
    private var galleryPage: Int = 1

    /**
     * Accumulates every page received, with no repeated productId. It outlives the view for as
     * long as this fragment instance lives, so a rebuilt view can resubmit it without a network
     * call.
     */
    internal var galleryItemsOverall: ArrayList<GalleryResponse>? = null

    /**
     * Layout manager state, refreshed after each successful page and saved in onSaveInstanceState.
     */
    private var recyclerViewState: Parcelable? = null

    // For Blocking multiple API hits on launch.
    private var waitPagenation: Boolean = false
    /**
     * Set true only by a failed response; once set, the scroll listener stops requesting pages.
     */
    private var isLastPage: Boolean = false

    /**
     * Main-thread handler whose pending callbacks are cleared in onDestroyView.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Shared by every detail navigation: single-top, state restoring, with slide animations for
     * push and pop.
     */
    private val navOptions = NavOptions.Builder()
        .setLaunchSingleTop(true)
        .setRestoreState(true)
        .setEnterAnim(R.anim.slide_in_right)
        .setExitAnim(R.anim.slide_out_left)
        .setPopEnterAnim(R.anim.slide_in_left)
        .setPopExitAnim(R.anim.slide_out_right)
        .build()

    /**
     * If the host implements neither interface, the field stays null and every later ?. call on it
     * does nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is DialogInterface) {
            dialog = context
        }

        if (context is BottomNav) {
            bottomNav = context
        }
    }

    /**
     * Writes the keys that onCreate reads back after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Save variables or states you want to preserve
        outState.apply {
            putInt("galleryPage", galleryPage)

            putBoolean("waitPagenation", waitPagenation)
            putBoolean("isLastPage", isLastPage)

            recyclerViewState?.let {
                putParcelable("recyclerViewState", it)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only when the fragment is recreated; on first creation the defaults stay (page 1,
        // both flags false).
        savedInstanceState?.let {
            galleryPage = it.getInt("galleryPage")

            waitPagenation = it.getBoolean("waitPagenation", false)
            isLastPage = it.getBoolean("isLastPage", false)

            recyclerViewState = it.getParcelable("recyclerViewState")

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMarketPlaceBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleSystemBackPress()

        // Fills the texts of the upload pop-up before it may be shown.
        binding.appUploaded.negative.text = getString(R.string.close)
        binding.appUploaded.description.text =
            getString(R.string.make_your_app_listing_stand_out_with_free_ready_to_use_canva_templates_available_now_in_the_assets_store)
        binding.appUploaded.heading.text =
            getString(R.string.app_uploaded_successfully)
        binding.gradientTextView.text = getString(R.string.explore_your_nassets)

        try {
            // The coroutine is tied to viewLifecycleOwner, so leaving within the 1000 ms delay
            // cancels it. In that case the pop-up is not shown and popUpShowCase stays true.
            if (popUpShowCase && isAdded) {
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(1000)

                    popUpShowCase = false // This is used as a flag for pop-up to run only once per run

                    dialog?.showDialog(binding.appUploaded.dialogUpload)
                }
            }
        } catch (_: Exception) {
        }

        binding.appUploaded.negative.setOnClickListener {
            dialog?.dismissDialog(binding.appUploaded.dialogUpload)
        }

        // RV for general
        val flexLayout =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // Fixing the galleryItems recyclerView
        val galleryItem = binding.galleryItems
        galleryItem.apply {
            galleryItem.layoutManager = flexLayout
            hasFixedSize()
        }

        // A productDetailPage of exactly "show" opens marketDetailPage with the id, tutorial, name
        // and description. Any other value, including null, opens productExternalUrl with
        // ACTION_VIEW.
        galleryItemsAdapter = GalleryAdapter(picasso) { _, clickedItem ->

            if (clickedItem.productDetailPage == "show") {

                val detailPageBundle = Bundle().apply {
                    putString("productId", clickedItem.productId)
                    putString("tutorial", clickedItem.productTutorialUrl)
                    putString("heading", clickedItem.productName)
                    putString("description", clickedItem.productDescription)
                }

                findNavController().navigate(
                    R.id.marketDetailPage, detailPageBundle, navOptions
                )
            } else {
                val marketLink = Intent(Intent.ACTION_VIEW, Uri.parse(clickedItem.productExternalUrl))
                startActivity(marketLink)
            }
        }
        galleryItem.adapter = galleryItemsAdapter

        recyclerViewState = flexLayout.onSaveInstanceState()// Initial state update for later use

        // This line helps in setting the layoutParamHeight onto the MatchParent to prevent the RV's height from being cut or 0.
        binding.galleryItems.layoutParams.height = RecyclerView.LayoutParams.MATCH_PARENT
        // The outer scrollContent does the scrolling, which is why the paging check measures that
        // container rather than the RecyclerView.
        binding.galleryItems.isNestedScrollingEnabled = false

        // Restoring previous session data
        if (galleryItemsOverall?.isNotEmpty() == true) {

            // Items kept from an earlier view of this same instance are shown at once, with no
            // request sent.
            galleryItemsAdapter.submitList(galleryItemsOverall!!)

            recyclerViewState?.let {
                flexLayout.onRestoreInstanceState(it)
            }

            binding.scrollContent.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)

        } else if (viewModel.getCachedGalleryData()?.isNotEmpty() == true) {  // If data is cached in viewModel
            // assigning the data from view model memory
            galleryItemsOverall = ArrayList(viewModel.getCachedGalleryData()!!)
            // passing the data to the RV adapter
            galleryItemsAdapter.submitList(galleryItemsOverall!!)

            // To restore previous scroll position
            recyclerViewState?.let {
                flexLayout.onRestoreInstanceState(it)

            }

            binding.scrollContent.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
        } else {
            // default page number
            galleryPage = 1

            // loadGallery registers the scroll listener here. Restored or cached data register it
            // in their own branches above.
            loadGallery()
        }

        // Registering a lifeCycleObserver to observe the data-binding
        viewModel.liveGallerySuccess.observe(viewLifecycleOwner) { galleryRes ->

            // Avoid updating UI if the fragment is not in a valid lifecycle state
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@observe
            _binding ?: return@observe

            // Page 1 replaces the list; later pages append only products whose productId is not
            // already present. For example, with A and B held, a page returning B and C adds only
            // C, giving A, B, C.
            if (galleryPage == 1) {
                galleryItemsOverall = ArrayList(galleryRes)
            } else {
                galleryRes.forEach { newItem ->
                    if ((galleryItemsOverall?.none { it.productId == newItem.productId }) == true) {
                        galleryItemsOverall?.add(newItem)
                    }
                }
            }

            galleryItemsAdapter.submitList(galleryItemsOverall!!)
            // Reopens the gate so the scroll listener may request the following page.
            waitPagenation = true

            recyclerViewState = binding.galleryItems.layoutManager?.onSaveInstanceState()
        }

        viewModel.liveGalleryFail.observe(viewLifecycleOwner) { failedResponse ->

            // Avoid updating UI if the fragment is not in a valid lifecycle state
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@observe

            // The page number steps back and paging stops for good, so scrolling to the bottom
            // again sends no further request.
            if (failedResponse) {
                // decrements the galleryPage if the response is not success
                galleryPage = max(1, galleryPage - 1)

                isLastPage = true
            }
        }
    }

    /**
     * The callback is bound to viewLifecycleOwner, so it goes away with the view. While active,
     * back closes an open login sheet, otherwise it selects the home tab instead of popping the
     * back stack.
     */
    private fun handleSystemBackPress() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (dialog?.isLoginShowing() == true) {
                        dialog?.closeLoginSheet()
                    } else {
                        bottomNav?.selectedItem("home")
                    }
                }
            })
    }

    /**
     * The listener is removed before _binding is cleared, because the binding getter throws once
     * _binding is null.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Removing  callbacks from handler.
        handler.removeCallbacksAndMessages(null)

        // Removing the scrollListener
        binding.scrollContent.viewTreeObserver.removeOnScrollChangedListener(
            scrollChangedListener
        )

        // To avoid memory leak
        binding.scrollContent?.setElasticPullListener(null)

        // Release the _binding to avoid memory leaks.
        _binding = null
    }

    // The OnScrollChangedListener to be triggered when scrolled
    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {

        // Does nothing when no view binding exists.
        _binding?.let { binding ->
            // To fetch height of the entire screen including the part which needs to be scrolled
            val child = binding.scrollContent.getChildAt(binding.scrollContent.childCount - 1)
            // Distance in pixels from the visible bottom to the end of the content. For example,
            // with the last child's bottom at 5000, a height of 2000 and scrollY at 2200, the
            // result is 800, which is at or below 1000 and so triggers a fetch.
            val bottomDetector =
                child.bottom - (binding.scrollContent.height + binding.scrollContent.scrollY) // calculate

            // Handling the gallery RV
            if (waitPagenation && bottomDetector <= 1000 && !isLastPage) {

                // When offline, the page is not advanced and the gate stays open, so the snackbar
                // repeats on each scroll event near the bottom.
                if (NetworkUtils.isNetworkConnected(requireContext())) {

                    galleryPage += 1
                    waitPagenation = false
                    viewModel.fetchGallery(galleryPage)
                } else {
                    SnackBarUtil.showSnackBar(
                        requireView(),
                        getString(R.string.internet_is_required)
                    )

                }
            }
        }
    }

    /**
     * Used only for a fresh start. Closing the gate keeps the scroll listener from fetching again
     * until the first page's success arrives.
     */
    private fun loadGallery() {

        viewModel.fetchGallery(galleryPage)
        waitPagenation = false

        binding.scrollContent.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
    }

    /**
     * Drops the host references captured in onAttach.
     */
    override fun onDetach() {
        super.onDetach()
        dialog = null
        bottomNav = null
    }
}
