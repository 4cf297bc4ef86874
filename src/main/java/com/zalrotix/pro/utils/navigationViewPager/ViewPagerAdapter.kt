package com.zalrotix.pro.utils.navigationViewPager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zalrotix.pro.pages.Dashboard
import com.zalrotix.pro.pages.HomePage
import com.zalrotix.pro.pages.SearchApps
import com.zalrotix.pro.pages.UserProfile

// Adapter class to handle pages
class ViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * The fragment instances are created once and handed out again on every call, instead of being
     * built fresh on each createFragment call.
     */
    private val fragments = listOf<Fragment>(
        HomePage(),
        Dashboard(),
        SearchApps(),
        UserProfile()
    )

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    /**
     * Returns null for an index outside 0..3 instead of throwing, unlike createFragment.
     */
    fun getFragmentAtPosition(position: Int): Fragment? {
        return if (position in 0 until itemCount) {
            fragments[position]
        } else {
            null
        }
    }
}
