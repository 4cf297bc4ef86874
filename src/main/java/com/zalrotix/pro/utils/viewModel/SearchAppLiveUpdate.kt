/*
 * Puts an already fetched list of search results into the view model's liveSearchApp.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.model.RecentlyCreatedApiModelItem

internal class SearchAppLiveUpdate(
    private val viewModel: ApiCallViewModel,
    private val responseData: ArrayList<RecentlyCreatedApiModelItem>
) {

    fun run(){
        viewModel.liveSearchApp.value = responseData
    }

}
