/*
 * Returns the captured fragment, unchanged, on every call.
 */
package com.zalrotix.pro.pages

import androidx.fragment.app.Fragment

class DashboardSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
