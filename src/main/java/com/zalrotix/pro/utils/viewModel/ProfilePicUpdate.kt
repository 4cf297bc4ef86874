/*
 * Stores the given url in the view model's setProfilePic.
 */
package com.zalrotix.pro.utils.viewModel

internal class ProfilePicUpdate(
    private val viewModel: ApiCallViewModel,
    private val url: String,
) {

    fun run(){
        viewModel.setProfilePic.value = url

    }
}
