/*
 * Shows four achievement categories for the stored user, each as a heading, an unlock count and a
 * horizontal list. When the view is created it sizes two spacer views to the top bar, closes the
 * host's detail page, builds the top bar and four adapters, wires pull-to-reload, and then issues
 * four fetches through the shared view model. Each fetch callback fills its own section, sets its
 * own completion flag and calls allApiDone, which hides the loader only once all four flags are
 * true. The host activity is reached through two optional interfaces that are captured in onAttach
 * and cleared in onDetach. Tapping any item opens a detail dialog.
 */
package com.zalrotix.pro.pages

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.FragmentAchievementsBinding
import com.zalrotix.pro.utils.achievements.AchievementAdapter
import com.zalrotix.pro.utils.achievements.AchievementDetailPage
import com.zalrotix.pro.utils.achievements.AnalyzeAchievement
import com.zalrotix.pro.utils.api.model.achievementModel.Achievement
import com.zalrotix.pro.utils.base.topBarHeight
import com.zalrotix.pro.utils.customViews.elasticView.CustomElasticNestedScrollView
import com.zalrotix.pro.utils.detailPage.DetailPageInterface
import com.zalrotix.pro.utils.findViewHeight.ViewHeightFetcher
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils
import com.zalrotix.pro.utils.internetCheck.NetworkUtils
import com.zalrotix.pro.utils.sharedpreference.Sp
import com.zalrotix.pro.utils.snackBar.SnackBarUtil
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class Achievements : Hilt_Achievements() {

    /**
     * Holds the view binding. It is non-null only from onCreateView until onDestroyView. Callbacks
     * that can arrive later test this field instead of calling binding.
     */
    private var _binding: FragmentAchievementsBinding? = null
    /**
     * Throws a NullPointerException if it is read while _binding is null, for example in a fetch
     * callback that arrives after the view has been destroyed.
     */
    private val binding get() = _binding!!
    private val viewModel: ApiCallViewModel by viewModels()

    @Inject
    lateinit var sp: Sp

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var hapticFeedbackUtils: HapticFeedbackUtils

    /**
     * Set only when the host activity implements AnalyzeAchievement. Otherwise it stays null and
     * the ?. call in onViewCreated does nothing.
     */
    private var achievementInterface: AnalyzeAchievement? = null

    /**
     * Becomes true when a pull gesture starts a reload.
     */
    private var swipeToReloaded = false

    private lateinit var adapterGettingStarted: AchievementAdapter
    private lateinit var adapterStreak: AchievementAdapter
    private lateinit var adapterHighContributor: AchievementAdapter
    private lateinit var adapterCreditEarn: AchievementAdapter

    /**
     * One completion flag per category. Each fetch callback sets its own flag, and allApiDone
     * reads all four to decide when to hide the loader.
     */
    private var gettingStarted = false
    private var appdadzStreak = false
    private var highContributor = false
    private var creditEarn = false

    private var detailPageInterface: DetailPageInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The two interface checks are independent. A host may implement either one, both or
        // neither.
        if (context is AnalyzeAchievement) {
            achievementInterface = context
        }
        if (context is DetailPageInterface) {
            detailPageInterface = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the host references keeps the fragment from holding an activity it is no longer
        // attached to.
        achievementInterface = null
        detailPageInterface = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spacer height is the shared top bar height plus the measured height of the profile
        // top bar; for example 24 and 56 give 80. The fade background on the next line gets the
        // same value.
        binding.safeSpaceScroll.layoutParams.height = topBarHeight + ViewHeightFetcher.getViewHeight(binding.topBar.topBarProfile)
        binding.fadeBg.layoutParams.height = topBarHeight + ViewHeightFetcher.getViewHeight(binding.topBar.topBarProfile)

        // Closes any detail page the host has open before this screen builds its content.
        detailPageInterface?.closeDetailPage()

        setUpTopbar()
        // The adapters must exist before loadApi runs, because the fetch callbacks call submitList
        // on these lateinit fields.
        setUpAllRecycle()

        handleSwipeReload()
        loadApi()

        // This runs after the four fetches have been issued.
        achievementInterface?.analyzeAchievements()

    }

    private fun loadApi() {
        // Loading happens only when a userId is stored and profileUrl is not the empty string. If
        // the check fails, the loader is never shown and the sections stay as they are.
        if (sp.getStringData("userId") != null && sp.getStringData("profileUrl") != "") {
            showLoading()

            //getting started
            fetchGettingStarted()
            //appdadz streak
            fetchStreak()
            //high contributor
            fetchHighContributor()
            //creditEarn
            fetchEarnCredits()

        }
    }


    private fun fetchStreak() {
        // The first argument picks the category. The userId was checked for null in loadApi, and
        // every path into this method goes through loadApi.
        viewModel.fetchAchievements(
            "achievementsAppDadzStreak",
            sp.getStringData("userId")!!
        ) {
            // Returns without setting the flag if the view is already gone, so no binding access
            // can throw.
            if (_binding == null) return@fetchAchievements
            if (it != null && it.status) {
                if (it.data.isNotEmpty()) {

                    // Only the first entry of the response data is shown for this category.
                    val streakData = it.data[0]
                    binding.streakHeading.text = streakData.achievementName
                    // Builds the count from the response with localized words; for example
                    // unlocked 3 and totalItems 10 give "3 of 10 unlocks".
                    binding.streaktotalUnlocks.text =
                        "${streakData.unlocked} ${getString(R.string.of)} ${streakData.totalItems} ${
                            getString(R.string.unlocks)
                        }"

                    adapterStreak.submitList(streakData.achievementList as ArrayList<Achievement>)
                }

            }
            // The flag is set whether the call returned null, a false status or an empty list, so
            // one failed section does not keep the loader up.
            appdadzStreak = true
            allApiDone()
        }
    }

    private fun fetchHighContributor() {
        viewModel.fetchAchievements(
            "achievementsHighContributor",
            sp.getStringData("userId")!!
        ) {
            if (_binding == null) return@fetchAchievements
            if (it != null && it.status) {
                if (it.data.isNotEmpty()) {

                    // As in the streak section, only the first data entry fills the heading, the
                    // count and the list.
                    val highContributorData = it.data[0]
                    binding.highContributorHeading.text = highContributorData.achievementName
                    binding.highContributorUnlocks.text =
                        "${highContributorData.unlocked} ${getString(R.string.of)} ${highContributorData.totalItems} ${
                            getString(R.string.unlocks)
                        }"
                    adapterHighContributor.submitList(
                        highContributorData.achievementList as ArrayList<Achievement>
                    )
                }
            }
            highContributor = true
            allApiDone()
        }
    }

    private fun fetchEarnCredits() {
        viewModel.fetchAchievements(
            "achievementsCreditCrusader",
            sp.getStringData("userId")!!
        ) {
            if (_binding == null) return@fetchAchievements
            if (it != null && it.status) {
                if (it.data.isNotEmpty()) {


                    // Fills the credit section from the first data entry, in the same way as the
                    // other three sections.
                    val earnCreditData = it.data[0]
                    binding.creditEarnHeading.text = earnCreditData.achievementName
                    binding.creditEarnUnlocks.text =
                        "${earnCreditData.unlocked} ${getString(R.string.of)} ${earnCreditData.totalItems} ${
                            getString(R.string.unlocks)
                        }"

                    adapterCreditEarn.submitList(earnCreditData.achievementList as ArrayList<Achievement>)
                }
            }
            creditEarn = true
            allApiDone()
        }
    }

    /**
     * Allows one reload per pull gesture. It is cleared when a reload fires and set again when the
     * pull returns to 0.
     */
    private var loadOnce: Boolean = true
    private fun handleSwipeReload() {
        binding.scrollingPage.topElasticity = 1.0f
        binding.scrollingPage.setElasticPullListener(object :
            CustomElasticNestedScrollView.ElasticPullListener {
            override fun onPull(pullDistance: Float, maxDistance: Float) {}

            // Worked case: the pull reaches 50, so a reload fires and loadOnce becomes false.
            // Later values of 50 or more do nothing until a value of 0 arrives and re-arms it.
            override fun onRealTimePull(normalizedValue: Int) {
                if (NetworkUtils.isNetworkConnected(requireContext())) {
                    if (normalizedValue >= 50) {
                        if (loadOnce) {
                            loadOnce = false
                            swipeToReloaded = true
                            hapticFeedbackUtils.triggerTapVibration() // Trigger haptic feedback
                            loadApi()
                        }
                    }
                } else {
                    // The listener can fire after the view is destroyed, so the snackbar is shown
                    // only while the binding exists.
                    if (_binding != null) {
                        SnackBarUtil.showSnackBar(
                            binding.root,
                            getString(R.string.internet_is_required)
                        )
                    }
                }
                if (normalizedValue == 0) {
                    loadOnce = true
                }
            }
        })
    }


    /**
     * showLoading and hideLoading are opposites. Each shows one of the loading layout and the
     * content layout and hides the other.
     */
    fun showLoading() {
        binding.loadingLay.visibility = View.VISIBLE
        binding.contentRecycleLay.visibility = View.GONE
    }

    fun hideLoading() {
        binding.loadingLay.visibility = View.GONE
        binding.contentRecycleLay.visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The view is not attached to the container here, because the fragment manager adds it.
        _binding = FragmentAchievementsBinding.inflate(inflater, container, false)
        return binding.root
    }


    private fun setUpAllRecycle() {
        //step 1 : getting started
        binding.gettingStartedrecycle.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            hasFixedSize()

            // Every adapter gets the same sp, picasso and view model. Its click callback ignores
            // the first argument and opens the detail dialog for the tapped achievement.
            adapterGettingStarted = AchievementAdapter(sp, picasso, viewModel) { _, achievement ->
                openDialog(achievement)
            }// Assign the adapter to the instance variable
            adapter = adapterGettingStarted
            // Keeps these horizontal lists out of nested scrolling with the surrounding scroll
            // view.
            isNestedScrollingEnabled = false
            // Changes the existing layout params in place, so the list height becomes
            // MATCH_PARENT.
            layoutParams.height = RecyclerView.LayoutParams.MATCH_PARENT
        }



        //step 2 : streak
        binding.streakrecycle.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            hasFixedSize()

            // Unlike the other three adapters, this one names its first callback argument design,
            // but the value is still not used.
            adapterStreak = AchievementAdapter(sp, picasso, viewModel) { design, achievement ->
                openDialog(achievement)
            }// Assign the adapter to the instance variable
            adapter = adapterStreak
            isNestedScrollingEnabled = false
            layoutParams.height = RecyclerView.LayoutParams.MATCH_PARENT
        }


        //step 3 : high contributor
        binding.highContributorrecycle.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            hasFixedSize()

            adapterHighContributor = AchievementAdapter(sp, picasso, viewModel) { _, achievement ->
                openDialog(achievement)
            }// Assign the adapter to the instance variable
            adapter = adapterHighContributor
            isNestedScrollingEnabled = false
            layoutParams.height = RecyclerView.LayoutParams.MATCH_PARENT
        }


        //step 4 :  credit earn
        binding.creditEarnrecycle.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            hasFixedSize()

            adapterCreditEarn = AchievementAdapter(sp, picasso, viewModel) { _, achievement ->
                openDialog(achievement)
            }// Assign the adapter to the instance variable
            adapter = adapterCreditEarn
            isNestedScrollingEnabled = false
            layoutParams.height = RecyclerView.LayoutParams.MATCH_PARENT
        }


    }

    /**
     * Shows the achievement in an AchievementDetailPage dialog through the parent fragment
     * manager, under the tag "AchievementDetailPage".
     */
    private fun openDialog(data: Achievement) {
        // Create the dialog fragment
        val dialogFragment = AchievementDetailPage.newInstance(data)

        // Show the dialog using the parent fragment manager
        dialogFragment.show(parentFragmentManager, "AchievementDetailPage")
    }

    private fun fetchGettingStarted() {
        viewModel.fetchAchievements(
            "achievementsGettingStarted",
            sp.getStringData("userId")!!
        ) {
            if (_binding == null) return@fetchAchievements
            if (it != null && it.status) {
                if (it.data.isNotEmpty()) {


                    // Sets the getting-started heading, count and list from the first data entry.
                    val gettingStartedData = it.data[0]
                    binding.gettingStartedHeading.text =

                        gettingStartedData.achievementName  // Set the fetched title
                    binding.gettingStartedtotalUnlocks.text =
                        "${gettingStartedData.unlocked} ${getString(R.string.of)} ${gettingStartedData.totalItems} ${
                            getString(R.string.unlocks)
                        }"

                    adapterGettingStarted.submitList(gettingStartedData.achievementList as ArrayList<Achievement>)
                }
            }
            gettingStarted = true
            allApiDone()
        }
    }


    private fun allApiDone() {
        // The loader hides once all four sections have answered. A failed call, a false status
        // or an empty data list still sets its flag, leaving that section's content unfilled.
        if (gettingStarted && appdadzStreak && highContributor && creditEarn) {
            hideLoading()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapters are detached from the lists first. This must happen before _binding is
        // cleared, because the binding getter throws once it is null.
        binding.apply {
            creditEarnrecycle.adapter = null
            streakrecycle.adapter = null
            highContributorrecycle.adapter = null
            gettingStartedrecycle.adapter = null
        }

        _binding = null // Set binding to null after cleanup
    }


    private fun setUpTopbar() {
        binding.topBar.apply {
            backButton.setOnClickListener {
                // Going back removes this screen from the navigation back stack.
                findNavController().popBackStack()
            }
            pageName.text = getString(R.string.achievements)
            // Hides the report action in the shared top bar on this screen.
            report.visibility = View.GONE

        }
    }
}
