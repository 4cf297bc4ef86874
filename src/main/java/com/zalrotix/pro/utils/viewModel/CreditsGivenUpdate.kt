/*
 * Sets the view model's creditsGiven flag to true.
 */
package com.zalrotix.pro.utils.viewModel

internal class CreditsGivenUpdate(
    private val viewModel: ApiCallViewModel
) {
    fun run(){
        viewModel.creditsGiven.value = true
    }
}
