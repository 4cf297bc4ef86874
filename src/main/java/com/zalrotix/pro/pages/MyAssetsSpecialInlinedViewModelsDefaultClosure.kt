/*
 * Returns the captured Fragment on every call, acting as a producer function.
 */
package com.zalrotix.pro.pages

import androidx.fragment.app.Fragment

class MyAssetsSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
