/*
 * Shows mobile assets after a one-second pause: loading is hidden first, then a non-null list goes
 * to adapterOrder.
 */
package com.zalrotix.pro.pages

import com.zalrotix.pro.utils.assetStore.MobileAssetList
import kotlinx.coroutines.delay

internal suspend fun AssetsStore.showMobileAssets(mobileAsset: ArrayList<MobileAssetList>?) {

	delay(1000)


	hideLoading()
	mobileAsset?.let {
		adapterOrder.submitList(it)
	}


}
