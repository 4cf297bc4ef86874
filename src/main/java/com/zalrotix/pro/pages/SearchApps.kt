/*
 * Drives the search tab from one fragment-scoped ApiCallViewModel. Text changes trigger searchApp,
 * and a separate request fills the completed-apps list. Each list gets its own HighCreditsAdapter,
 * built by appList, which sends taps to openApp. The host activity, when it implements them, is
 * held as DetailPageInterface, BottomNav and DialogInterface between onAttach and onDetach. The
 * adapters also receive that dialog handle. Every onResume registers a back callback tied to the
 * view lifecycle, which unwinds open overlays in a fixed priority before falling back to closing
 * the detail page.
 */
package com.zalrotix.pro.pages

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.picasso.Picasso
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.SearchAppsBinding
import com.zalrotix.pro.utils.api.model.RecentlyCreatedApiModelItem
import com.zalrotix.pro.utils.base.isCommentLastPage
import com.zalrotix.pro.utils.base.pageComments
import com.zalrotix.pro.utils.base.topBarHeight
import com.zalrotix.pro.utils.bottomNav.BottomNav
import com.zalrotix.pro.utils.detailPage.DetailPageInterface
import com.zalrotix.pro.utils.dialog.DialogInterface
import com.zalrotix.pro.utils.dialog.HaltDialogFragment
import com.zalrotix.pro.utils.findViewHeight.ViewHeightFetcher
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils
import com.zalrotix.pro.utils.hideKeyboard.KeyboardUtil
import com.zalrotix.pro.utils.highCreditsApps.HighCreditsAdapter
import com.zalrotix.pro.utils.navigationViewPager.HandleBack
import com.zalrotix.pro.utils.sharedpreference.Sp
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Search tab: each change of the search text asks the server for matching apps (the view model
 * cancels the previous request), the results list below it, and the completed apps fill the rest
 * of the page. A tapped app opens its detail page, or the halt dialog for a halted app.
 */
@AndroidEntryPoint(Fragment::class)
class SearchApps : Hilt_SearchApps() {

    @Inject
    lateinit var hapticFeedbackUtils: HapticFeedbackUtils

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var sp: Sp

    private var _binding: SearchAppsBinding? = null
    /**
     * Throws if read outside the window from onCreateView to onDestroyView; the observers below
     * check _binding first.
     */
    private val binding get() = _binding!!
    private var bottomNav: BottomNav? = null
    private var dialog: DialogInterface? = null
    /**
     * Scoped to this fragment, so the search and completed-app results survive configuration
     * changes but not leaving the fragment.
     */
    private val viewModel: ApiCallViewModel by viewModels()
    private var adapterSearch: HighCreditsAdapter? = null
    private var adapterCompletedApps: HighCreditsAdapter? = null
    private var backToHome: HandleBack? = null
    private var detailPageInterface: DetailPageInterface? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DetailPageInterface) detailPageInterface = context
        if (context is BottomNav) bottomNav = context
        if (context is DialogInterface) dialog = context
    }

    override fun onDetach() {
        super.onDetach()
        detailPageInterface = null
        bottomNav = null
        dialog = null
        backToHome = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SearchAppsBinding.inflate(inflater, container, false)
        binding.safeArea.layoutParams.height = topBarHeight
        // The list starts below the status bar and the search bar that float over it.
        binding.safeSpace.layoutParams.height = topBarHeight + ViewHeightFetcher.getViewHeight(binding.topBar.topBarMotion)
        // With no BottomNav host, the bottom spacer keeps the height set in the layout.
        bottomNav?.let {
            binding.space.layoutParams.height = it.navigationHeight()
        }
        binding.topBar.searchText.hint = getString(R.string.search_any_apps)
        binding.searchResultEmpty.text = getString(R.string.search_result_was_empty)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapterSearch = appList(binding.searchRecycler)
        adapterCompletedApps = appList(binding.completedAppsRecycle)
        // Results start hidden even when the field already holds restored text, until the next
        // text change.
        showSearchResults(false)

        binding.topBar.searchText.doAfterTextChanged {
            // The text is trimmed, so for example a query of three spaces hides the results and
            // sends no request.
            val text = it.toString().trim()
            showSearchResults(text.isNotEmpty())
            if (text.isNotEmpty()) viewModel.searchApp(text)
        }
        binding.topBar.clearText.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            // Clearing the field fires the text listener above, which hides and empties the
            // results.
            binding.topBar.searchText.text.clear()
            KeyboardUtil.hideKeyboard(requireContext(), binding.root)
        }

        viewModel.liveSearchApp.observe(viewLifecycleOwner) { results ->
            // A result that arrives after the text was cleared is not shown.
            if (_binding == null || binding.topBar.searchText.text.isBlank()) return@observe
            // A null result is treated as an empty list, so the empty-result message appears
            // instead of stale rows.
            val list = results ?: arrayListOf()
            adapterSearch?.submitList(list)
            binding.searchResultEmpty.isVisible = list.isEmpty()
        }
        viewModel.liveCompletedApps.observe(viewLifecycleOwner) {
            if (_binding == null) return@observe
            // The loading indicator is hidden on the first delivery and stays hidden for later
            // ones.
            binding.completedAppsLoading.isVisible = false
            adapterCompletedApps?.submitList(it)
        }
        // The request is made after the observer is registered.
        viewModel.getCompletedApps()
    }

    private fun appList(recycler: RecyclerView): HighCreditsAdapter {
        // Both lists share the view model and the dialog handle; only the item argument of
        // openDetail is used, the other two are ignored.
        val appAdapter = HighCreditsAdapter(hapticFeedbackUtils, sp, picasso, viewModel, dialog,
            openDetail = { _, item, _ -> openApp(item) })
        recycler.layoutManager = LinearLayoutManager(requireContext())
        // Nested scrolling is turned off, so the list does not pass its scroll on to a
        // nested-scrolling parent.
        recycler.isNestedScrollingEnabled = false
        recycler.adapter = appAdapter
        return appAdapter
    }

    private fun openApp(item: RecentlyCreatedApiModelItem) {
        KeyboardUtil.hideKeyboard(requireContext(), binding.root)
        // A halted app never reaches the detail page; the halt dialog is shown in its place.
        if (item.isHalt) {
            HaltDialogFragment().show(childFragmentManager, "HaltDialog")
        } else {
            // Comment paging starts again from page one for the opened app.
            pageComments = 1
            // Resetting this flag with the page number lets the detail page load comments again
            // from the start.
            isCommentLastPage = false
            detailPageInterface?.openDetailPage(item)
        }
    }

    private fun showSearchResults(show: Boolean) {
        // The clear button is visible exactly while there is search text to clear.
        binding.searchResultLayout.isVisible = show
        binding.topBar.clearText.isVisible = show
        if (!show) {
            // Hiding also empties the list and the empty message, so old rows do not flash when
            // the next search starts.
            adapterSearch?.submitList(arrayListOf())
            binding.searchResultEmpty.isVisible = false
        }
    }

    /**
     * Same order as the other tabs: image preview, then a hidden detail page goes back home, then
     * the comment sheet, else the detail page closes.
     */
    private fun handleSystemBackPress() {
        // Because this is called from every onResume, each resume adds another callback; the
        // dispatcher runs the most recently added enabled one, and each one goes away with the
        // view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Only the first matching branch runs, and an open login sheet is checked before
                // any detail-page state.
                when {
                    dialog?.isLoginShowing() == true -> dialog?.closeLoginSheet()
                    detailPageInterface?.imagePreviewVisible() == true -> detailPageInterface?.hideImagePreview()
                    detailPageInterface?.detailPageState() == BottomSheetBehavior.STATE_HIDDEN -> {
                        // Pops through the start destination inclusively, then selects the home
                        // tab to match.
                        findNavController().popBackStack(findNavController().graph.startDestinationId, true)
                        bottomNav?.selectedItem("home")
                    }
                    detailPageInterface?.commentUIState() == BottomSheetBehavior.STATE_EXPANDED -> detailPageInterface?.hideCommentUI()
                    else -> detailPageInterface?.closeDetailPage()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        handleSystemBackPress()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Adapters are detached while the binding still exists, so the recyclers drop their
        // holders before the references are cleared.
        binding.searchRecycler.adapter = null
        binding.completedAppsRecycle.adapter = null
        adapterSearch = null
        adapterCompletedApps = null
        _binding = null
    }
}
