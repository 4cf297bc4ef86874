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
     * Each page's fragment is built fresh on every createFragment call; the last one built for a
     * page is what getFragmentAtPosition returns.
     */
    private val fragments = listOf<() -> Fragment>(
        ::HomePage,
        ::Dashboard,
        ::SearchApps,
        ::UserProfile
    )

    private val createdFragments = arrayOfNulls<Fragment>(fragments.size)

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment =
        fragments[position]().also { createdFragments[position] = it }

    /**
     * Returns null for an index outside 0..3 instead of throwing, unlike createFragment.
     */
    fun getFragmentAtPosition(position: Int): Fragment? {
        return if (position in 0 until itemCount) {
            createdFragments[position]
        } else {
            null
        }
    }
}
