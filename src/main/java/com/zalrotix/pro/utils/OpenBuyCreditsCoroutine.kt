/*
 * Packages navigation from the upload options fragment to buy credits, with that fragment's
 * navOptions, as a suspend block a coroutine can launch.
 */
package com.zalrotix.pro.utils

import androidx.navigation.fragment.findNavController
import com.zalrotix.pro.R
import kotlinx.coroutines.CoroutineScope

internal class OpenBuyCreditsCoroutine(
    private val options: UploadAppsOptions
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        options.findNavController().navigate(R.id.buyCredits2, null, options.navOptions)
    }
}
