/*
 * Hands back the fragment it was built with on every invoke.
 */
package com.zalrotix.pro.pages

import androidx.fragment.app.Fragment

class MarketDetailPageFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
