/*
 * Shows one Achievement in a bottom dialog. newInstance puts the achievement into the arguments
 * bundle, and onCreateView reads it back, fills the texts and loads the icon through the injected
 * Picasso. If there is no achievement, the dialog dismisses at once. The view binding exists only
 * between onCreateView and onDestroyView, and the close button vibrates on tap before dismissing.
 */
package com.zalrotix.pro.utils.achievements

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.squareup.picasso.Picasso
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.AchievementDetailPageBinding
import com.zalrotix.pro.utils.api.model.achievementModel.Achievement
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows one achievement from the achievements page: its icon (greyed while locked), name, info,
 * progress and, once unlocked, the date it was earned.
 */
@AndroidEntryPoint(DialogFragment::class)
class AchievementDetailPage : Hilt_AchievementDetailPage() {

    @Inject
    lateinit var hapticFeedbackUtils: HapticFeedbackUtils

    @Inject
    lateinit var picasso: Picasso

    private var _binding: AchievementDetailPageBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so listeners and callbacks must
     * not touch it outside that span.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomSlideDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = AchievementDetailPageBinding.inflate(inflater, container, false)
        // API 33 (TIRAMISU) added the typed getParcelable; older releases fall back to the
        // deprecated untyped call.
        val achievement = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(ARG_ACHIEVEMENT, Achievement::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable(ARG_ACHIEVEMENT)
        }

        if (achievement != null) {
            binding.name.text = achievement.name
            binding.info.text = achievement.info
            // Shown as count over total; for example, 3 of 10 reads "3/10".
            binding.processCountText.text =
                "${achievement.progress.count}/${achievement.progress.total}"
            binding.status.text =
                if (achievement.status) achievement.date else getString(R.string.locked)
            val iconUrl = if (achievement.status) achievement.iconUrl else achievement.iconUrlDisabled
            // An empty URL leaves the icon view as inflated; circle is shown while loading and
            // again if the load fails.
            if (iconUrl.isNotEmpty()) {
                picasso.load(iconUrl).placeholder(R.drawable.circle).error(R.drawable.circle)
                    .into(binding.iconImage)
            }
        } else {
            // The inflated root is still returned below, so the view is created and then torn down
            // by the dismissal.
            dismiss()
        }

        binding.close.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            dismiss()
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Dropped so the destroyed view hierarchy is not held while the fragment instance lives
        // on.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_ACHIEVEMENT = "achievement"

        /**
         * Creating the page with the bare constructor leaves arguments null, and onCreateView then
         * dismisses it.
         */
        fun newInstance(achievement: Achievement): AchievementDetailPage {
            return AchievementDetailPage().apply {
                arguments = Bundle().apply { putParcelable(ARG_ACHIEVEMENT, achievement) }
            }
        }
    }
}
