/*
 * Shows the signed-in user's own apps in a vertical list, loaded through ApiCallViewModel and
 * rendered by MyAppsAdapter. onCreateView inflates the binding, sizes the top-bar spacers, builds
 * the adapter, starts the first fetch and subscribes to the list and delete results. onViewCreated
 * then installs the back-press handler. A fetch shows the loading indicator, and the list observer
 * hides it before showing an error snackbar, the empty state or the new list. A confirmed delete
 * goes through the view model, and its result resets the shared paging globals and fetches the
 * list again.
 */
package com.zalrotix.pro.pages

import androidx.fragment.app.Fragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.picasso.Picasso
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.FragmentMyAppsBinding
import com.zalrotix.pro.utils.base.topBarHeight
import com.zalrotix.pro.utils.base.isCommentLastPage
import com.zalrotix.pro.utils.base.page
import com.zalrotix.pro.utils.base.pageComments
import com.zalrotix.pro.utils.base.preLaunchAppData
import com.zalrotix.pro.utils.base.isPreLaunchLastPage
import com.zalrotix.pro.utils.detailPage.DetailPageInterface
import com.zalrotix.pro.utils.dialog.DialogInterface
import com.zalrotix.pro.utils.findViewHeight.ViewHeightFetcher
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils
import com.zalrotix.pro.utils.internetCheck.NetworkUtils
import com.zalrotix.pro.utils.sharedpreference.Sp
import com.zalrotix.pro.utils.snackBar.SnackBarUtil
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel
import com.zalrotix.pro.utils.yourApps.MyAppsAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

@AndroidEntryPoint(Fragment::class)
class MyApps : Hilt_MyApps() {

    @Inject lateinit var picasso: Picasso
    @Inject lateinit var hapticFeedbackUtils: HapticFeedbackUtils
    @Inject lateinit var sp: Sp
    /**
     * Host-activity callbacks are set in onAttach only when the activity implements the interface,
     * and cleared in onDetach. Every use is a null-safe call, so without a host these calls do
     * nothing.
     */
    private var detailPageInterface: DetailPageInterface? = null
    private var dialog: DialogInterface? = null
    private val viewModel: ApiCallViewModel by viewModels()

    /**
     * Assigned inside bindMyApp. The list observer calls submitList on it, so bindMyApp must run
     * before that observer can fire.
     */
    private lateinit var adapterOrder: MyAppsAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DetailPageInterface) detailPageInterface = context
        if (context is DialogInterface) dialog = context
    }

    override fun onDetach() {
        super.onDetach()
        detailPageInterface = null
        dialog = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleSystemBackPress()
        binding.noAppsText.text = getString(R.string.no_apps_found)
        binding.addAppButton.text = getString(R.string.add_new_app)
    }

    /**
     * Registered against viewLifecycleOwner, so the callback goes away with the view. Checks run
     * in priority order: the login sheet closes first, then the image preview. Next, a hidden
     * detail page pops this fragment, and expanded comments collapse. Otherwise the detail page
     * closes. With no DetailPageInterface host, every check is false and the final call does
     * nothing.
     */
    private fun handleSystemBackPress() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    when {
                        dialog?.isLoginShowing() == true -> dialog?.closeLoginSheet()
                        detailPageInterface?.imagePreviewVisible() == true -> detailPageInterface?.hideImagePreview()
                        detailPageInterface?.detailPageState() == BottomSheetBehavior.STATE_HIDDEN -> findNavController().popBackStack()
                        detailPageInterface?.commentUIState() == BottomSheetBehavior.STATE_EXPANDED -> detailPageInterface?.hideCommentUI()
                        else -> detailPageInterface?.closeDetailPage()
                    }
                }
            }
        )
    }
    private var _binding: FragmentMyAppsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached while the binding still exists. This drops the RecyclerView's
        // reference to the adapter and its click lambda, which captures this fragment.
        binding.highCreditRecycler.adapter = null
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMyAppsBinding.inflate(inflater, container, false)
        binding.topBar.pageName.text = getString(R.string.my_apps)

        /* _____________________ set the Top Bar size ______________________ */
        val layoutParamsOne = binding.fadeBg.layoutParams
        // The fade background and the scroll spacer both cover the top bar plus the profile area,
        // while safeSpaceTop reserves only topBarHeight. For example, a topBarHeight of 80 and a
        // profile view 56 tall give 136 for the first two views and 80 for the third.
        layoutParamsOne.height = topBarHeight + ViewHeightFetcher.getViewHeight(binding.topBar.topBarProfile)
        val layoutParams = binding.safeScroll.layoutParams
        layoutParams.height = topBarHeight + ViewHeightFetcher.getViewHeight(binding.topBar.topBarProfile)
        val params = binding.safeSpaceTop.layoutParams
        params.height = topBarHeight
        /* _________________________________________________________________________ */

        binding.topBar.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        // Runs before the observers are attached, so adapterOrder is initialised when the first
        // result arrives. It also starts the first fetch.
        bindMyApp()

        viewModel.liveMyApps?.observe(viewLifecycleOwner) {
            // Results are handled whenever the view is at least started; LiveData holds the latest
            // value until the view becomes active again.
            if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@observe
            myAppsStopLoad()
            // A null result counts as a failed call. Any exception from showing the snackbar is
            // swallowed.
            if (it == null) {
                try { SnackBarUtil.showSnackBar(binding.root, getString(R.string.something_went_wrong)) }catch (e : Exception){}
            } else if (it.isEmpty()) {
                // The empty state overrides the list visibility that myAppsStopLoad set just
                // above.
                binding.noResult.visibility = View.VISIBLE
                binding.highCreditRecycler.visibility = View.GONE
                binding.verticalLoading.visibility = View.GONE
            } else {
                adapterOrder.submitList(it)
            }
        }

        binding.addAppButton.setOnClickListener {
            showMenuAndProceed()
        }

        viewModel.liveDeleteApps?.observe(viewLifecycleOwner) {
            // Any emission, whatever its value, resets the shared prelaunch paging state: cached
            // data cleared, page 1, not the last page. It then reloads the list.
            preLaunchAppData = null
            page = 1
            isPreLaunchLastPage = false
            fetchMyApps()
        }


        return binding.root
    }

    private fun showMenuAndProceed() {
        goToUploadPage()
    }

    private fun goToUploadPage() {
        // Logged in means a stored userId that is neither missing nor empty. Otherwise the host's
        // login sheet opens instead of navigating.
        val isLoggedIn =sp.getStringData("userId") != null && sp.getStringData("userId") != ""

        if (isLoggedIn) {
            val navOptions = NavOptions.Builder()
                .setEnterAnim(R.anim.slide_in_bottom)
                .setExitAnim(R.anim.slide_out_bottom)
                .setPopEnterAnim(R.anim.slide_in_top)
                .setPopExitAnim(R.anim.slide_out_top)
                .build()
            findNavController().navigate(R.id.uploadAppsOptions, null, navOptions)
        } else {
            dialog?.showLoginSheet()
        }
    }

    private fun bindMyApp() {
            binding.highCreditRecycler.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false).apply {
                }

                hasFixedSize()

                setAdapter(
                    (MyAppsAdapter(
                        hapticFeedbackUtils,
                        sp,
                        picasso, viewModel
                    ) { _, item, action, _ ->

                        when (action) {
                            "delete" -> {
                                // Only the first lambda, run on confirmation, does any work; the
                                // other two callbacks are empty. The prompt joins the delete
                                // question, the app name and the app label with spaces and ends
                                // with a question mark.
                                dialog?.conformationDialog(binding.addAppButton,getString(R.string.delete_app), getString(R.string.are_you_sure_delete)+" "+item.appName +" "+ getString(R.string.app)+ "?", {

                                    val jsonObject = JSONObject()

                                    // The request body is a JSON object with appId and the stored
                                    // userId, sent as application/json. The view model also
                                    // receives the item itself.
                                    jsonObject.put("appId", item.appId)
                                    jsonObject.put("userId", sp.getStringData("userId"))

                                    // Create RequestBody with JSON content type
                                    val mediaType = "application/json".toMediaTypeOrNull()

                                    val body = jsonObject.toString().toRequestBody(mediaType)

                                    viewModel.deleteApp(body,requireContext(),item)

                                } , {}, {}, getString(R.string.yes), getString(R.string.no))
                            }
                            else -> {
                                // Every action other than delete opens the detail page. The shared
                                // comment paging is reset first, so comments load from page 1.
                                pageComments = 1
                                isCommentLastPage = false
                                detailPageInterface?.openDetailMyApps(item)
                            }
                        }

                        // Runs after every action, delete or not. Once the current frame is
                        // processed the list scrolls to position 1, then back to the top 1000 ms
                        // later.
                        post {
                            smoothScrollToPosition(1)
                            postDelayed({
                                smoothScrollToPosition(0)
                            },1000)
                        }


                    }).also { g ->
                        adapterOrder = g
                    })
            }
        fetchMyApps()
    }


    /* ______________________________________ Start My Apps Call ______________________________________ */

    private fun fetchMyApps() {
        // With no connection, nothing is requested and the loading state is not entered, so the
        // list keeps its current visibility. Any exception from showing the snackbar is ignored.
        if (NetworkUtils.isNetworkConnected(requireContext())) {
            myAppsStartLoad()
            viewModel.getMyApps(sp.getStringData("userId"))
        } else {
            try { SnackBarUtil.showSnackBar(requireView(), getString(R.string.internet_is_required)) }catch (e : Exception){}

        }
    }


    /* ______________________________________ My Apps UI States ______________________________________ */


    private fun myAppsStartLoad() {
        // Loading indicator and list visibility are toggled as a pair. myAppsStopLoad, called by
        // the list observer, reverses them.
        binding.verticalLoading.visibility = View.VISIBLE
        binding.highCreditRecycler.visibility = View.GONE
    }

    private fun myAppsStopLoad() {
        binding.verticalLoading.visibility = View.GONE
        binding.highCreditRecycler.visibility = View.VISIBLE
    }

}
