/*
 * Hands back the fragment it was built with each time it is invoked.
 */
package com.zalrotix.pro.pages

import androidx.fragment.app.Fragment

class AssetsStoreFragmentProducer(
	private val thisViewModels: Fragment
) : () -> Fragment {
	override fun invoke(): Fragment = thisViewModels
}
