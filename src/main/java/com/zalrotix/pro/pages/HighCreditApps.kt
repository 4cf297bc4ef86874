/*
 * Shows a vertically scrolling list of high-credit apps fetched through ApiCallViewModel, and
 * loads further pages as the user nears the bottom of the enclosing scroll view. onViewCreated
 * registers two LiveData observers. The first successful response builds the adapter through
 * bindHighCreditApp, and later responses append to the same list. A failure marks the list as
 * finished and rolls back the page counter. waitPagination makes the scroll listener request one
 * page at a time. Item taps and back presses are passed to the host activity through
 * DetailPageInterface and DialogInterface.
 */
package com.zalrotix.pro.pages

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.picasso.Picasso
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.FragmentHighCreditsBinding
import com.zalrotix.pro.utils.api.model.RecentlyCreatedApiModelItem
import com.zalrotix.pro.utils.base.isCommentLastPage
import com.zalrotix.pro.utils.base.pageComments
import com.zalrotix.pro.utils.base.topBarHeight
import com.zalrotix.pro.utils.detailPage.DetailPageInterface
import com.zalrotix.pro.utils.dialog.DialogInterface
import com.zalrotix.pro.utils.dialog.HaltDialogFragment
import com.zalrotix.pro.utils.findViewHeight.ViewHeightFetcher
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils
import com.zalrotix.pro.utils.highCreditsApps.HighCreditsAdapter
import com.zalrotix.pro.utils.internetCheck.NetworkUtils
import com.zalrotix.pro.utils.sharedpreference.Sp
import com.zalrotix.pro.utils.snackBar.SnackBarUtil
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class HighCreditApps : Hilt_HighCreditApps() {
    private var _binding: FragmentHighCreditsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Set in onAttach only when the host activity implements the interface, and cleared in
     * onDetach, so every call through it uses ?.
     */
    private var detailPageInterface: DetailPageInterface? = null
    private var dialog: DialogInterface? = null
    private val viewModel: ApiCallViewModel by viewModels()
    /**
     * Holds the items of every page loaded so far, or null before the first success. It lives on
     * the fragment instance, not the view, so a recreated view rebinds from it instead of
     * refetching.
     */
    private var highCreditAppData: ArrayList<RecentlyCreatedApiModelItem>? = null
    @Inject
    lateinit var sp: Sp
    @Inject
    lateinit var picasso: Picasso
    @Inject
    lateinit var hapticFeedbackUtils: HapticFeedbackUtils
    /**
     * Set by the failure observer and never reset here, so one failed page stops all further
     * pagination.
     */
    private var isLastPage = false
    /**
     * False while a page request is in flight and before the first page arrives, which keeps the
     * scroll listener from firing duplicate requests.
     */
    private var waitPagination = false
    private var highCredPage: Int = 1

    private lateinit var adapterHigh: HighCreditsAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DetailPageInterface) {
            detailPageInterface = context
        }
        if (context is DialogInterface) {
            dialog = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        detailPageInterface = null
        dialog = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHighCreditsBinding.inflate(inflater, container, false)
        binding.topBar.pageName.text = getString(R.string.high_credit_apps)
        // Reserves space for the top bar plus the measured profile row, for example 24 + 56 = 80
        // px.
        binding.fadeBg.layoutParams.height = topBarHeight + ViewHeightFetcher.getViewHeight(binding.topBar.topBarProfile)
        binding.safeScroll.layoutParams.height =
            topBarHeight + ViewHeightFetcher.getViewHeight(binding.topBar.topBarProfile)
        binding.safeSpaceTop.layoutParams.height = topBarHeight


        binding.topBar.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        return binding.root
    }

    private fun bindHighCreditApp(){
        // Hides loading indicator
        highCreditStopLoad()

        binding.highCreditRecycler.apply {
            layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
            hasFixedSize()
            // For a halted item the tap only shows HaltDialogFragment. Otherwise the shared
            // comment paging state is reset to page 1 before the detail page opens, so comments
            // start from the beginning.
            adapterHigh = HighCreditsAdapter(
                hapticFeedbackUtils,sp,picasso,viewModel,dialog,
                openDetail = { _, appList, _ ->
                    try {
                        if(appList.isHalt){
                            val dialog = HaltDialogFragment()
                            dialog.show(childFragmentManager,"HaltDialog")
                        } else{
                            pageComments = 1
                            isCommentLastPage = false
                            detailPageInterface?.openDetailPage(appList)
                        }
                    } catch (e: Exception){
                    }
                }
            )
            adapter = adapterHigh

            binding.highCreditRecycler.isNestedScrollingEnabled = false
            binding.highCreditRecycler.layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
            // Both callers run this only after highCreditAppData has been set, so the !! holds.
            adapterHigh.submitList(highCreditAppData!!)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleSystemBackPress()
        binding.scrollingPage.viewTreeObserver.addOnScrollChangedListener(
            scrollChangedListener
        )
        // Acts only while the fragment is RESUMED. Example: a request for page 3 fails,
        // highCredPage returns to 2, and isLastPage blocks further requests.
        viewModel.liveHighCreditsFail.observe(viewLifecycleOwner) {
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                isLastPage = true
                highCredPage--
                highCreditStopLoad()
            }
        }

        // The _binding check stops a late response from touching a view that has been destroyed.
        viewModel.liveHighCredits.observe(viewLifecycleOwner) {
            if (lifecycle.currentState == Lifecycle.State.RESUMED && _binding != null){
                // The first response binds the list and sets the adapter. Later responses append
                // to the existing list and report only the inserted range.
                if (highCreditAppData == null){
                    highCreditStopLoad()
                    highCreditAppData = it
                    bindHighCreditApp()
                    waitPagination = true
                } else{
                    binding.paginationLoading.visibility = View.GONE
                    highCreditAppData!!.addAll(it!!)
                    // The range starts at the old size. For example, 20 existing items plus 10 new
                    // gives size 30, so insertion starts at 20 with a count of 10.
                    adapterHigh.notifyItemRangeInserted(highCreditAppData!!.size - it.size, it.size)
                    waitPagination = true
                }
            }
        }
        // The network fetch happens only on the first view creation. Afterwards the retained data
        // is rebound without a request.
        if (highCreditAppData == null) {
            bindHighCreditApps()
        } else {
            bindHighCreditApp()
        }
    }

    private fun handleSystemBackPress() {
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed. Each
        // press closes only the topmost open layer: login sheet, then image preview, then comment
        // UI, then detail page. It leaves the screen only when the detail page is hidden.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                if (dialog?.isLoginShowing() == true) {
                    dialog?.closeLoginSheet()
                } else {
                    // Image preview first, then detail page state, then comment UI
                    if (detailPageInterface?.imagePreviewVisible() == true) {
                        detailPageInterface?.hideImagePreview()
                    } else if (detailPageInterface?.detailPageState() == BottomSheetBehavior.STATE_HIDDEN){
                        findNavController().popBackStack()
                    } else if (detailPageInterface?.commentUIState() == BottomSheetBehavior.STATE_EXPANDED) {
                        detailPageInterface?.hideCommentUI()
                    } else {
                        detailPageInterface?.closeDetailPage()
                    }
                }

            }
        })
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before _binding is cleared, because the binding getter throws once it is null.
        binding.highCreditRecycler.adapter = null
        binding.scrollingPage.viewTreeObserver.removeOnScrollChangedListener(
            scrollChangedListener
        )
        _binding = null
    }

    private fun bindHighCreditApps(){
        // When offline, only a snackbar appears. No request is made, and waitPagination stays
        // false.
        if (NetworkUtils.isNetworkConnected(requireContext())) {
            highCreditStartLoad()
            viewModel.highCreditApps(
                highCredPage
            )
        } else {
            SnackBarUtil.showSnackBar(
                requireView(),
                getString(R.string.internet_is_required)
            )
        }
    }

    /**
     * Used for the first page only, where the recycler is hidden. Later pages show
     * paginationLoading with the list still visible.
     */
    private fun highCreditStartLoad(){
        binding.paginationLoading.visibility = View.VISIBLE
        binding.highCreditRecycler.visibility = View.GONE
    }

    private fun highCreditStopLoad(){
        binding.paginationLoading.visibility = View.GONE
        binding.highCreditRecycler.visibility = View.VISIBLE
    }


    /**
     * Measures the distance from the viewport bottom to the last child's bottom. For example, 5000
     * - (1800 + 2300) = 900, which is within 1000, so the next page is requested. _binding?.let
     * skips the work once the view is gone.
     */
    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        _binding?.let{
            val scrollView = it.scrollingPage
            // Get the last child of the ScrollView
            val lastChild = scrollView.getChildAt(scrollView.childCount - 1)
            // Calculate the remaining scrollable area
            val pixelsRemaining = lastChild.bottom - (scrollView.height + scrollView.scrollY)
            // Check if at most 1000 pixels are remaining
            if(waitPagination){
                if (pixelsRemaining <=1000 && isLastPage==false) {
                    if (NetworkUtils.isNetworkConnected(requireContext())) {
                        // The page number is increased before the request, and the failure
                        // observer decreases it again if the request fails.
                        highCredPage++

                        binding.paginationLoading.visibility = View.VISIBLE
                        // Pagination stays blocked until the success observer sets this back to
                        // true.
                        waitPagination=false
                        viewModel.highCreditApps(
                            highCredPage
                        )

                    } else {
                        SnackBarUtil.showSnackBar(
                            requireView(),
                            getString(R.string.internet_is_required)
                        )
                    }
                } else{
                    // Runs only while no request is pending. It hides the spinner when the user is
                    // far from the bottom or the last page has been reached.
                    binding.paginationLoading.visibility = View.GONE
                }
            }
        }
    }

}
