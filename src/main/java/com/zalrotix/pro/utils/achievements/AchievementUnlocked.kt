/*
 * Shows a full-screen dialog announcing an unlocked achievement, built from an Achievement that
 * newInstance places in the fragment arguments. onCreateView reads that argument, fills the
 * heading and icon, sizes spacers to the system bars and wires the two buttons. onStart then
 * stretches the dialog window edge to edge. If the host activity implements DialogInterface, it is
 * held from onAttach to onDetach and asked for a review a second after the view is created. The
 * binding exists only between onCreateView and onDestroyView, so delayed work runs in the view
 * lifecycle scope or reads the nullable field.
 */
package com.zalrotix.pro.utils.achievements

import androidx.fragment.app.DialogFragment
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.AchievementUnlockedBinding
import com.zalrotix.pro.utils.api.model.achievementModel.Achievement
import com.zalrotix.pro.utils.dialog.DialogInterface
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils
import com.zalrotix.pro.utils.navigationBarHeight.GetNavigationHeight
import com.zalrotix.pro.utils.topBarHeight.FindTopBarHeight
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(DialogFragment::class)
class AchievementUnlocked : Hilt_AchievementUnlocked() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the dialog holds no views after they
     * are destroyed.
     */
    private var _binding: AchievementUnlockedBinding? = null
    /**
     * The host activity when it implements DialogInterface, otherwise null; when null, the review
     * request is skipped.
     */
    private var dialogMain: DialogInterface? = null

    @Inject
    lateinit var hapticFeedbackUtils: HapticFeedbackUtils

    @Inject
    lateinit var picasso: Picasso

    /**
     * Throws if read outside the window from onCreateView to onDestroyView; callbacks that can
     * arrive later read _binding instead.
     */
    private val binding get() = _binding!!
    private val getNavigationHeight = GetNavigationHeight()
    /**
     * Used only by the view-all button. Single top keeps a second achievements entry from stacking
     * on an existing one, and restore state brings back that destination's saved state.
     */
    val navOptions: NavOptions = NavOptions.Builder()
        .setLaunchSingleTop(true)
        .setRestoreState(true)
        .setEnterAnim(R.anim.slide_in_right)
        .setExitAnim(R.anim.slide_out_left)
        .setPopEnterAnim(R.anim.slide_in_left)
        .setPopExitAnim(R.anim.slide_out_right)
        .build()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DialogInterface) {
            dialogMain = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        dialogMain = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the no-title style and theme to
        // apply to it.
        setStyle(STYLE_NO_TITLE, R.style.BottomSlideDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The coroutine is tied to the view lifecycle, so if the view is destroyed within the
        // one-second delay the review request never happens.
        if (isAdded) viewLifecycleOwner.lifecycleScope.launch {
            delay(1000)

            // Try to trigger the review flow
            try {
                dialogMain?.askReview()
            } catch (_: Exception) {
                // Failures are ignored
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = AchievementUnlockedBinding.inflate(inflater, container, false)
        // From API 33 the typed getParcelable overload is used, and older versions use the untyped
        // one; either way a missing argument yields null.
        val achievement = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(ARG_ACHIEVEMENT, Achievement::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable(ARG_ACHIEVEMENT)
        }

        // Size the spacers to the status and navigation bar heights
        binding.topSpace.layoutParams.height = FindTopBarHeight.fetchHeightOfStatusBar(requireContext())
        binding.topSpace.requestLayout()
        getNavigationHeight.getNavigationBarHeight(binding.root) { navigationHeight: Int? ->
            binding.bottomSpace.layoutParams.height = navigationHeight!!
        }
        binding.bottomSpace.requestLayout()
        // A null achievement, such as from a fragment created without newInstance, takes the
        // dismiss branch and no content is filled.
        if (achievement != null) {
            binding.heading.text = achievement.name
            binding.info.text = getString(R.string.congratulations_you_have_earned_a_new_achievement)

            // Load and animate the icon
            val iconUrl =
                if (achievement.status) achievement.iconUrl else achievement.iconUrlDisabled
            if (!iconUrl.isNullOrEmpty()) {
                picasso.load(iconUrl).placeholder(R.drawable.circle)
                    .error(R.drawable.circle)
                    .into(binding.iconImage, object : Callback {
                        override fun onSuccess() {
                            val fadeIn = AlphaAnimation(0.0f, 1.0f).apply {
                                duration = 300
                                fillAfter = true
                            }
                            // Reads the nullable field because Picasso may report success after
                            // onDestroyView cleared the binding, in which case nothing is
                            // animated.
                            _binding?.iconImage?.startAnimation(fadeIn)
                        }

                        override fun onError(e: java.lang.Exception?) {}
                    })
            }
            // Plays the unlock animation one second after the view is created; the coroutine is
            // cancelled with the view, so the binding is still set when it runs.
            if (isAdded) viewLifecycleOwner.lifecycleScope.launch {
                delay(1000)
                binding.unlockedAnim.playAnimation()
            }
        } else {
            // Dismiss the dialog if no achievement is found
            dismiss()
        }

        // Set up button click listeners
        binding.viewAll.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            binding.unlockedAnim.cancelAnimation()
            dismiss()
            // Navigates after dismiss using navOptions, so the achievements screen slides in. The
            // dialog is shown outside the nav host, so the activity's nav host is used.
            requireActivity().findNavController(R.id.nav_host_fragment_content_main)
                .navigate(R.id.achievements, null, navOptions)
        }

        binding.close.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            binding.unlockedAnim.cancelAnimation()
            dismiss()
        }

        return binding.root
    }

    /**
     * The dialog window exists and is shown by onStart. MATCH_PARENT on both axes, together with
     * the no-limits and fullscreen flags, lets the content cover the system bar areas.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Set dialog to "Fullscreen" behavior
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR)
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

            // Let the content extend into the display cutout
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

            // Hide system bars
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            // Returning the insets unchanged replaces the decor view's default inset handling; the
            // spacers sized in onCreateView reserve room for the bars instead.
            decorView.setOnApplyWindowInsetsListener { v, insets ->
                insets
            }
        }
    }

    override fun onDestroyView() {
        // Cancelled while the binding is still set, before the reference is dropped.
        binding.unlockedAnim.cancelAnimation()
        _binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Key shared by newInstance, which writes the achievement, and onCreateView, which reads
         * it.
         */
        private const val ARG_ACHIEVEMENT = "achievement"

        /**
         * Creates a new instance of the AchievementUnlocked dialog fragment with the provided achievement data.
         * Use this method to pass an achievement to display in the dialog.
         *
         * @param achievement The Achievement object containing details to show
         * @return AchievementUnlocked dialog fragment instance
         */
        fun newInstance(achievement: Achievement): AchievementUnlocked {
            // Passing the achievement through arguments lets the framework restore it when it
            // recreates the fragment.
            val fragment = AchievementUnlocked()
            val args = Bundle().apply {
                putParcelable(ARG_ACHIEVEMENT, achievement)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
