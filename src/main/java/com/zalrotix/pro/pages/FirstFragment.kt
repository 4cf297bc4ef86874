/*
 * Shows the intro slides in a horizontal RecyclerView with a snap helper and moves through them
 * with the next button. The binding exists only between onCreateView and onDestroyView, so late
 * callbacks read _binding and back off when it is null. The host activity is held as bottomNav
 * from onAttach to onDetach when it implements BottomNav. Finishing writes the shown flag first,
 * then clears the back stack through the start destination before navigating to homePage and
 * selecting the apps tab.
 */
package com.zalrotix.pro.pages

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.ComicStoryDesignBinding
import com.zalrotix.pro.databinding.FragmentFirstBinding
import com.zalrotix.pro.utils.bottomNav.BottomNav
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils
import com.zalrotix.pro.utils.navigationBarHeight.GetNavigationHeight
import com.zalrotix.pro.utils.sharedpreference.Sp
import com.zalrotix.pro.utils.transitions.SetTextWithFade
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The intro, the graph's start destination: a story told in slides, one per page. The next button
 * turns the page; after the last one the intro is marked as shown ("introShown", which
 * MainActivity.setDynamicStartDestination reads on later starts) and the app goes on to its start
 * page with the back stack such a later start builds.
 */
@AndroidEntryPoint(Fragment::class)
class FirstFragment : Hilt_FirstFragment() {

    @Inject
    lateinit var setTextFade: SetTextWithFade

    @Inject
    lateinit var sp: Sp

    @Inject
    lateinit var hapticFeedbackUtils: HapticFeedbackUtils

    private var _binding: FragmentFirstBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView; code that
     * can run outside that window uses _binding instead.
     */
    private val binding get() = _binding!!
    private var bottomNav: BottomNav? = null

    /**
     * The order here is the order of the pages, and the list's size is both the adapter count and
     * the bound the next button checks.
     */
    private val slides = listOf(
        R.string.two_developers, R.string.a_morning, R.string.night_of_worry,
        R.string.found_idea, R.string.teamwork, R.string.come_back
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host that is not a BottomNav leaves this null and finishIntro simply
        // skips the tab selection.
        bottomNav = context as? BottomNav
    }

    override fun onDetach() {
        super.onDetach()
        bottomNav = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFirstBinding.inflate(inflater, container, false)
        // The height arrives through a callback that may fire after the view is gone, hence the
        // null-safe _binding access.
        GetNavigationHeight().getNavigationBarHeight(binding.root) { height ->
            _binding?.safeBottomSpace?.let {
                it.layoutParams.height = height
                it.requestLayout()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.introRecycler.layoutManager = layoutManager
        binding.introRecycler.adapter = IntroAdapter(slides)
        // Snapping settles each swipe or scroll on a single page, which keeps the first visible
        // position equal to the current slide.
        PagerSnapHelper().attachToRecyclerView(binding.introRecycler)

        binding.nextButton.setOnClickListener {
            hapticFeedbackUtils.triggerTapVibration()
            // For example, on slide index 2 of 6, next is 3 and the list scrolls there; on index
            // 5, next is 6, which equals slides.size, so the intro finishes. With no visible item
            // the call returns -1, so next becomes 0.
            val next = layoutManager.findFirstVisibleItemPosition() + 1
            if (next < slides.size) {
                binding.introRecycler.smoothScrollToPosition(next)
            } else {
                finishIntro()
            }
        }
    }

    private fun finishIntro() {
        // The flag is saved before leaving, so a later start reads it even if navigation is
        // interrupted.
        sp.saveData("introShown", true)
        val navController = findNavController()
        // The start destination and everything above it are popped inclusively, so back from the
        // home page cannot return to the intro.
        navController.popBackStack(navController.graph.startDestinationId, true)
        navController.navigate(R.id.homePage)
        bottomNav?.selectedItem("apps")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached while the binding still exists, so the RecyclerView drops its
        // view holders before the binding reference is cleared.
        binding.introRecycler.adapter = null
        _binding = null
    }

    /** One story slide per page: its heading and "n of total" under it. */
    private class IntroAdapter(private val slides: List<Int>) :
        RecyclerView.Adapter<IntroAdapter.Holder>() {

        class Holder(val bindingDesign: ComicStoryDesignBinding) : RecyclerView.ViewHolder(bindingDesign.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val design = ComicStoryDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Each slide fills the page so the snap helper turns one slide at a time.
            design.root.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            return Holder(design)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val context = holder.itemView.context
            holder.bindingDesign.heading.setText(slides[position])
            // For example, position 0 in a list of 6 slides shows "1", the of string and "6", so
            // the count is one-based.
            holder.bindingDesign.subHeading.text =
                "${position + 1} ${context.getString(R.string.of)} ${slides.size}"
        }

        override fun getItemCount(): Int = slides.size
    }
}
