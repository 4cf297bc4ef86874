package com.zalrotix.pro.utils.purchase

import com.android.billingclient.api.Purchase

/** Where a purchase started through BillingManager ends. */
interface BillingResultListener {

    fun onPurchaseSuccess(purchase: Purchase)

    fun onPurchasePending(purchase: Purchase)

    /**
     * errorCode is a BillingClient.BillingResponseCode value, such as USER_CANCELED.
     */
    fun onPurchaseFailure(errorCode: Int)
}
