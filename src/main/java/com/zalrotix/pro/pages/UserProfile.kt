/*
 * Shows the signed-in user's profile screen: credits, name, picture, app count, settings switches,
 * outbound links and entries to sub-screens. onViewCreated wires every view and then asks the
 * activity-scoped ApiCallViewModel for credits and apps through fetchCredits and fetchYourApps.
 * The answers come back through the liveUserCredits and liveMyApps observers, which write to the
 * views only while the fragment is RESUMED. Host callbacks are captured in onAttach and cleared in
 * onDetach, and the binding exists only from onCreateView to onDestroyView. A pull on the scroll
 * view clears the stored profileUrl and refetches, so the credits observer saves and loads the
 * picture again.
 */
package com.zalrotix.pro.pages

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.FragmentUserProfileBinding
import com.zalrotix.pro.utils.animationsTap.LanguageIconAnimator
import com.zalrotix.pro.utils.api.LoginLogout
import com.zalrotix.pro.utils.api.model.RecentlyCreatedApiModelItem
import com.zalrotix.pro.utils.appVersion.AppVersionHelper
import com.zalrotix.pro.utils.base.googleGroupsEmail
import com.zalrotix.pro.utils.base.userCredits
import com.zalrotix.pro.utils.base.youTubeUrl
import com.zalrotix.pro.utils.bottomNav.BottomNav
import com.zalrotix.pro.utils.customViews.elasticView.CustomElasticNestedScrollView
import com.zalrotix.pro.utils.detailPage.DetailPageInterface
import com.zalrotix.pro.utils.dialog.DialogInterface
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils
import com.zalrotix.pro.utils.hideKeyboard.KeyboardUtil
import com.zalrotix.pro.utils.info.TooltipHelper
import com.zalrotix.pro.utils.sharedpreference.Sp
import com.zalrotix.pro.utils.snackBar.SnackBarUtil
import com.zalrotix.pro.utils.topBarHeight.FindTopBarHeight
import com.zalrotix.pro.utils.urlValidator.AppHandler
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt injects picasso, sp and hapticFeedbackUtils while the fragment attaches, so they are ready
 * before onCreateView uses them.
 */
@AndroidEntryPoint(Fragment::class)
class UserProfile : Hilt_UserProfile() {
    /**
     * Each host reference stays null unless the activity implements that interface, so every use
     * goes through a safe call and silently does nothing without a host.
     */
    private var bottomNav: BottomNav? = null
    private var detailPageInterface: DetailPageInterface? = null
    /**
     * Obtained with the activity as owner, so this instance and its LiveData are shared with other
     * fragments of the same activity and outlive this view.
     */
    private var viewModel: ApiCallViewModel? = null

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var sp: Sp
    /**
     * Assigned in onAttach and cleared in onDetach like the other host references, but left
     * public.
     */
    var loginLogout: LoginLogout? = null
    private var dialog: DialogInterface? = null

    @Inject
    lateinit var hapticFeedbackUtils: HapticFeedbackUtils

    /**
     * Callbacks that may fire after the view is gone, such as the Picasso callbacks, read this
     * field with safe calls instead of using binding.
     */
    internal var _binding: FragmentUserProfileBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Listeners and the tooltip are released while the binding is still set, and only then is
     * _binding cleared, so nothing keeps a reference to the destroyed views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Remove custom elastic listener and click listeners
        binding.profileLay.setOnClickListener(null)
        _binding?.scrollView?.setElasticPullListener(null)
        // Closes any tooltip that showFeature may have anchored to buyCredits.
        TooltipHelper.dismiss()
        _binding = null
    }


    /**
     * Each interface is checked on its own, so a host that implements only some of them leaves the
     * others null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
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
        // Needs binding.root, which exists by now because onResume runs after onViewCreated.
        KeyboardUtil.hideKeyboard(requireContext(), binding.root)
    }


    override fun onDetach() {
        super.onDetach()
        // Clearing these references keeps the fragment from holding the activity after it
        // detaches.
        detailPageInterface = null
        bottomNav = null
        dialog = null
        loginLogout = null
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentUserProfileBinding.inflate(inflater, container, false)
        // Fetched here so both observers and the fetch helpers in onViewCreated find it already
        // set.
        viewModel = ViewModelProvider(requireActivity()).get(ApiCallViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Add top space so there is no gap between the status bar and the Profile title (safeArea and spacer).
        val findTopBarHeight = FindTopBarHeight
        // The status bar height is applied to both spacers, so the title and the content below
        // start under the status bar.
        val topBarHeight = findTopBarHeight.fetchHeightOfStatusBar(requireContext())

        binding.safeAreaProfile.layoutParams.height = topBarHeight
        binding.someSpaceAtTop.layoutParams.height = topBarHeight
        // The callback is tied to viewLifecycleOwner, so it is removed when this view is destroyed
        // and re-added with each new view.
        handleSystemBackPress()


        // nav animations
        val navOptions = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setRestoreState(true)
            .setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_in_left)
            .setPopExitAnim(R.anim.slide_out_right)
            .build()


        // The answer arrives through the liveMyApps observer registered below. LiveData hands an
        // observer its latest value when it becomes active, so registering after the request still
        // delivers the result.
        fetchYourApps()



        // Each link button follows the same pattern: a tap vibration, then an ACTION_VIEW intent
        // for a fixed web address, leaving the choice of app to the system.
        binding.linkedinBtn.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            val linkedInUrl = "https://www.linkedin.com/company/samplestudio/"
            val socialProfile = Intent(Intent.ACTION_VIEW, Uri.parse(linkedInUrl))
            startActivity(socialProfile)
        }

        binding.redditBtn.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            val redditUrl = "https://www.reddit.com/r/AndroidTesting/"
            val socialProfile = Intent(Intent.ACTION_VIEW, Uri.parse(redditUrl))
            startActivity(socialProfile)
        }

        binding.rateUs.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            val ratingUrl = "https://play.google.com/store/apps/details?id=com.zalrotix.pro"
            val socialProfile = Intent(Intent.ACTION_VIEW, Uri.parse(ratingUrl))
            startActivity(socialProfile)
        }

        binding.mediumBtn.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            val discordUrl = "https://medium.com/@samplestudio"
            val socialProfile = Intent(Intent.ACTION_VIEW, Uri.parse(discordUrl))
            startActivity(socialProfile)
        }

        binding.instagramBtn.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            val discordUrl = "https://www.instagram.com/samplestudio/"
            val socialProfile = Intent(Intent.ACTION_VIEW, Uri.parse(discordUrl))
            startActivity(socialProfile)
        }

        binding.youtubeBtn.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            val discordUrl = "https://www.youtube.com/@SampleStudio"
            val socialProfile = Intent(Intent.ACTION_VIEW, Uri.parse(discordUrl))
            startActivity(socialProfile)
        }

        binding.appdaddy.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            val discordUrl = "https://samplestudio.example/"
            val socialProfile = Intent(Intent.ACTION_VIEW, Uri.parse(discordUrl))
            startActivity(socialProfile)
        }


        // The text is updated only while the fragment is RESUMED. A value delivered in any other
        // state is skipped, and showFeature runs after every value that is applied.
        viewModel?.liveMyApps?.observe(viewLifecycleOwner) { myAppsLive ->
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                myAppsLive?.let {
                    bindTotalApps(it)
                }
                // show feature tooltip
                showFeature()
            }
        }

        binding.myAssetsText.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            // launchSingleTop keeps repeated taps from stacking a second copy of the destination.
            // restoreState brings back its saved state.
            findNavController().navigate(
                R.id.myAssets,
                null,
                navOptions
            )
        }


        binding.contactUsText.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            val email = "contact@samplestudio.example"
            // ACTION_SENDTO with a mailto URI matches only apps that handle email, so with none
            // installed startActivity throws ActivityNotFoundException and the snackbar explains
            // why.
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:$email")
            }
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                SnackBarUtil.showSnackBar(binding.root, getString(R.string.no_email_app_found))
            }
        }



        binding.joinGroupText.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            // AppHandler builds the web address from googleGroupsEmail, and the result opens like
            // the other links.
            val groupUrl = AppHandler.convertEmailToGoogleGroupUrl(googleGroupsEmail)
            val socialProfile = Intent(Intent.ACTION_VIEW, Uri.parse(groupUrl))
            startActivity(socialProfile)
        }


        binding.tutorialVideo.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            // An empty youTubeUrl and any failure while parsing or starting the intent end in the
            // same try-again snackbar.
            try {
                if (youTubeUrl != "") {
                    val socialProfile = Intent(Intent.ACTION_VIEW, Uri.parse(youTubeUrl))
                    startActivity(socialProfile)
                } else {
                    SnackBarUtil.showSnackBar(binding.root, getString(R.string.try_again_later))
                }
            } catch (e: Exception) {
                SnackBarUtil.showSnackBar(binding.root, getString(R.string.try_again_later))
            }
        }



        // Load user profile info when view created. These views need to be updated with real-time data.
        binding.userCredits.text = userCredits.toString()
        // Shows the stored name at once. The credits observer replaces it with the fetched
        // userName when a response arrives.
        binding.userName.text = sp.getStringData("userName")

        // Load the saved profile pic only when a url is present.
        val profilePicUrl = sp.getStringData("profileUrl")
        // A null or blank stored URL skips loading, so the picture keeps whatever the layout sets.
        if (profilePicUrl?.isNotBlank() == true) {
            _binding?.profilePic?.let { imgView ->
                val target = object : Target {
                    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                        imgView.setImageBitmap(bitmap)
                    }

                    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                        imgView.setImageDrawable(errorDrawable)
                    }

                    // Left empty, so nothing is shown while the bitmap loads.
                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                    }
                }
                // keep the target referenced by the view so it isn't garbage collected
                imgView.tag = target
                // The circle drawable given to error() is what onBitmapFailed receives as
                // errorDrawable, so a failed load shows the circle.
                picasso.load(profilePicUrl).error(R.drawable.circle).into(target)
            }
        }


        binding.myApps.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            findNavController().navigate(
                R.id.myApps2,
                null,
                navOptions
            )
        }

        binding.appVersion.text = getString(R.string.version)
        // The version name is read from the installed package at runtime.
        binding.appVersionNum.text = AppVersionHelper.getVersionName(requireContext())

        // Refresh data when user pulls
        binding.scrollView.setElasticPullListener(object :
            CustomElasticNestedScrollView.ElasticPullListener {
            // Left empty, so only a completed pull triggers a refresh.
            override fun onRealTimePull(normalizedValue: Int) {

            }

            override fun onPull(pullDistance: Float, maxDistance: Float) {
                hapticFeedbackUtils.triggerTapVibration()
                // Clearing the stored profileUrl makes the credits observer treat the next profile
                // as new, save its URL and load the picture again.
                sp.saveData("profileUrl", "")
                // update profile
                fetchCredits()
                // Both requests go out again, and their results return through the same two
                // observers.
                fetchYourApps()
            }
        })


        // Update text by updating dynamic string
        binding.logout.text = getString(R.string.logout)
        // All labels are set from resources each time the view is created, so they follow the
        // current configuration's strings.
        binding.contactUsText.text = getString(R.string.contact_us)
        binding.joinGroupText.text = getString(R.string.join_group)
        binding.myAssetsText.text = getString(R.string.my_assets)
        binding.totalCreditsText.text = getString(R.string.total_credits)
        binding.buyCredits.text = getString(R.string.buy_credits)
        binding.myApps.text = getString(R.string.my_apps)
        binding.tutorialVideo.text = getString(R.string.how_to_use)
        binding.profileHeading.text = getString(R.string.profile)
        binding.appHeading.text = getString(R.string.app_c)
        binding.followUsHeading.text = getString(R.string.follow_us)
        binding.vibrationText.text = getString(R.string.haptic_feedback)
        binding.darkModeText.text = getString(R.string.dark_mode)
        binding.achievementsText.text = getString(R.string.achievements)


        // Navigate to buy credits
        binding.buyCredits.setOnClickListener {
            // Uses the same navOptions, so buy credits opens with the shared slide animations.
            hapticFeedbackUtils.triggerTapVibration()
            findNavController().navigate(
                R.id.buyCredits2,
                null,
                navOptions
            )
        }


        // Handle logout by conformation dialog.
        binding.logout.setOnClickListener {
            // Any exception while opening the dialog is swallowed. With no DialogInterface host,
            // the tap only vibrates.
            try {
                hapticFeedbackUtils.triggerTapVibration()
                // Arguments are the anchor view, title, message, confirm action, two empty
                // callbacks and the yes and no labels. Only the confirm action does anything.
                dialog?.conformationDialog(
                    binding.profileLay,
                    getString(R.string.logout),
                    getString(R.string.are_you_sure_logout),
                    {
                        // guard before using viewLifecycleOwner
                        if (isAdded && view != null) {
                            // Launched in the view's lifecycle scope, so the coroutine is
                            // cancelled if the view is destroyed while signOutAfterDelay is still
                            // running.
                            viewLifecycleOwner.lifecycleScope.launch {
                                signOutAfterDelay(this@UserProfile)
                            }
                        }

                    },
                    { },
                    {},
                    getString(R.string.yes),
                    getString(R.string.no)
                )

            } catch (e: Exception) {
                //no-op
            }
        }


        // Navigate to achievements lay
        binding.achievementLay.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            findNavController().navigate(
                R.id.achievements,
                null,
                navOptions
            )
        }



        // Fetch Live Data when views are created.
        fetchCredits()


        // Load the achievement icon with a fade-in
        val imageUrl =
            "https://blogger.googleusercontent.com/img/b/R29vZ2xl/AVvXsEh9QOSZeCVnsNxy4j1NwyE2Wnai-TZVyzqX7-bwAZkTJ8kntnSirkL0Vw77dvC8Zfk4O2zdaG8yRzYSYsIo1yFzh8EIY1rk5j7H9ChWo2NoHM8NSP-s_j9d-HMGGkvBC9L4AnCTvNM-sodhGT8NXQcMfKMJxZiXr5mJl5n5SpcWgVocZQQsUwfZArGy9HQ/s200/achievement_logo.png"

        try {
            if (imageUrl != "") {

                // The icon is loaded straight into the ImageView, and the callback reports when
                // the image is in place.
                picasso.load(imageUrl)
                    .into(binding.achievementIcon, object : com.squareup.picasso.Callback {
                        override fun onSuccess() {
                            // Fades the icon from fully transparent to fully opaque over 100 ms.
                            // fillAfter keeps the final opacity once the animation ends.
                            val start = AlphaAnimation(0.0f, 1.0f)
                            start.duration = 100
                            start.fillAfter = true
                            // ensure binding enabled before using
                            _binding?.achievementIcon?.startAnimation(start)
                        }

                        // On failure the icon keeps whatever the layout shows.
                        override fun onError(e: Exception?) {
                            // no-op
                        }

                    })

            }

        } catch (e: Exception) {
            // no-op
        }


        // Observe user credits and profile info
        viewModel?.liveUserCredits?.observe(viewLifecycleOwner) { profile ->
            // A failed request posts null, which leaves the shown profile as it is.
            if (profile != null && lifecycle.currentState == Lifecycle.State.RESUMED) {
                // Writes the shared userCredits value, which is what the credits text reads when
                // the view is next created.
                userCredits = profile.credits
                binding.userCredits.text = userCredits.toString()

                // The picture is saved and loaded only when no URL is stored. After a pull has
                // cleared it, the first profile that arrives sets it again, and later responses
                // leave it alone.
                if (sp.getStringData("profileUrl") == "") {
                    sp.saveData("profileUrl", profile.ProfileUrl)

                    // A profile with an empty URL is stored but not loaded, so the picture keeps
                    // its current image.
                    if (profile.ProfileUrl != "") {
                        picasso.load(profile.ProfileUrl).placeholder(R.drawable.circle)
                            .error(R.drawable.circle)
                            .into(binding.profilePic, ProfilePicFadeInCallback(this@UserProfile))
                    }
                }


                // Overwrites the name read from storage at view creation.
                binding.userName.text = profile.userName
            }
        }


        binding.changeLanguage.setOnClickListener {

            hapticFeedbackUtils.triggerTapVibration()
            // The icon rotation starts at once, and the language change runs afterwards in a
            // coroutine on the main thread.
            LanguageIconAnimator.rotateIcon(binding.language)
            // Launch coroutine to apply the language change
            CoroutineScope(Dispatchers.Main).launch {
                applyLanguageChange(this@UserProfile)
            }

        }


        // Handle switch
        if (!sp.getBooleanData("noNeedHaptic")) {
            // The stored flag means the opposite of the switch. The switch is checked here, before
            // its listener is attached, so this initial change writes nothing back.
            binding.hapticSwitch.setChecked(true)
        }

        // Saves the inverse of the switch state. Turning the switch off stores noNeedHaptic as
        // true, and turning it on stores false.
        binding.hapticSwitch.setOnCheckedChangeListener { compoundButton, b ->
            sp.saveData("noNeedHaptic", !b)
        }

        // Any toggle is reset to unchecked and answered with a coming-soon snackbar, so dark mode
        // cannot be turned on here.
        binding.darkModeSwitch.setOnCheckedChangeListener { compoundButton, b ->
            binding.darkModeSwitch.setChecked(false)
            SnackBarUtil.showSnackBar(binding.root, getString(R.string.coming_soon))
        }

    }


    /**
     * The counter defaults to 0. Only 0 shows the tooltip and then stores 1, so the tip appears
     * once for as long as the stored value stays.
     */
    private fun showFeature() {
        val info = sp.getIntData("infoUserProfile", 0)
        when (info) {
            0 -> {
                triggerToolTip(
                    binding.buyCredits,
                    getString(R.string.buy_redits_to_skip_testing)
                )
                sp.saveData("infoUserProfile", 1)
            }
        }
    }

    /**
     * Posting to the fragment's view queue runs the tooltip after the pending layout pass. With no
     * view, nothing is posted, and isAdded is checked again when the post runs.
     */
    private fun triggerToolTip(view: View, string: String) {
        // ensure this view is alive
        this.view?.post {
            if (isAdded) {
                TooltipHelper.showTooltip(view, string)
            }
        }
    }

    /**
     * Picks the wording by count: 0 shows the no-apps string, 1 the singular and anything else the
     * plural, so 3 items give "you_have 3 apps" built from the three string resources joined by
     * spaces.
     */
    private fun bindTotalApps(myAppsLive: ArrayList<RecentlyCreatedApiModelItem>) {
        if (myAppsLive.size == 0) {
            binding.totalApps.text = getString(R.string.you_have_no_apps)
        } else if (myAppsLive.size == 1) {
            binding.totalApps.text =
                "${getString(R.string.you_have)} ${myAppsLive.size} ${getString(R.string.app)}"
        } else {
            binding.totalApps.text =
                "${getString(R.string.you_have)} ${myAppsLive.size} ${getString(R.string.apps)}"
        }
    }

    /**
     * A missing userId skips the request, and the credits text keeps its current value.
     */
    private fun fetchCredits() {
        // Only fetch when a user id is saved
        val id = sp.getStringData("userId")
        if (id != null) {
            viewModel?.getUserCredits(id)
        }
    }


    private fun fetchYourApps() {
        // Passes the stored userId to getMyApps exactly as it was read.
        viewModel?.getMyApps(sp.getStringData("userId"))
    }

    /**
     * One back press closes one layer, checked in order: the login sheet, then the confirmation
     * dialog, then the detail page or the screen itself. Each branch returns after closing its
     * layer.
     */
    private fun handleSystemBackPress() {
        val callback = requireActivity().onBackPressedDispatcher
        callback.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // If login sheet showing → close it
                if (dialog?.isLoginShowing() == true) {
                    dialog?.closeLoginSheet()
                    return
                }

                // If conformation dialog showing → close it
                if (dialog?.isConformationDialogShowing() == true) {
                    dialog?.closeConformationDialog()
                    return
                }

                // handle nullable interface result safely
                val resp = detailPageInterface?.detailPageState()

                // Only the hidden state returns to the start destination; any other value, including
                // null when no detail page interface is attached, closes the detail page instead.
                val detailState = resp == BottomSheetBehavior.STATE_HIDDEN

                //  If the details page is hidden → go back to the start destination and select home
                if (detailState) {
                    // Pops up to and including the graph's start destination, then marks home as
                    // selected in the bottom navigation.
                    findNavController().popBackStack(
                        findNavController().graph.startDestinationId,
                        true
                    )
                    bottomNav?.selectedItem("home")
                } else {
                    //  Otherwise close the details page
                    detailPageInterface?.closeDetailPage()
                }
            }
        })
    }

}
