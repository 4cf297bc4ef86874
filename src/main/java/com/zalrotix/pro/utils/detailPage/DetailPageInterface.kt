/*
 * Contract for a host that opens the detail page for an item, in general or my-apps form, closes
 * it, and reports or hides the comment UI and image preview.
 */
package com.zalrotix.pro.utils.detailPage

import com.zalrotix.pro.utils.api.model.RecentlyCreatedApiModelItem

interface DetailPageInterface {
    fun openDetailPage(item: RecentlyCreatedApiModelItem)
    fun openDetailMyApps(item: RecentlyCreatedApiModelItem)
    fun closeDetailPage()
    fun detailPageState(): Int?
    fun commentUIState(): Int?
    fun hideCommentUI()

    fun hideImagePreview()
    fun imagePreviewVisible(): Boolean
}
