// A plain stand-in of Play Billing (com.android.billingclient:billing): no billing service here, so purchases end unpaid (USER_CANCELED) unless a test's own call sets them to succeed.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import org.json.JSONObject
import java.util.UUID

/** Connects at once, answers product details for the ids asked, and ends each purchase flow USER_CANCELED. */
class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_ALREADY_OWNED = 7
    }

    object ProductType {
        const val INAPP = "inapp"
    }

    class Builder internal constructor(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases() = this
        fun build() = BillingClient(checkNotNull(listener) { "Please provide a valid listener for purchases updates." })
    }

    private val main = Handler(Looper.getMainLooper())
    private val ok = BillingResult(BillingResponseCode.OK)

    var isReady = false
        private set

    fun startConnection(listener: BillingClientStateListener) {
        isReady = true
        main.post { listener.onBillingSetupFinished(ok) }
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val details = params.productList.map { ProductDetails(it.productId, it.productType, null) }
        main.post { listener.onProductDetailsResponse(ok, details) }
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val productId = params.productDetailsParamsList.first().productDetails.productId
        val paid = purchaseSucceeds
        main.post {
            if (paid) {
                val token = UUID.randomUUID().toString()
                val json = JSONObject().put("orderId", "GPA.$token").put("productId", productId).put("purchaseToken", token)
                    .put("purchaseState", 0).put("acknowledged", false)
                listener.onPurchasesUpdated(ok, listOf(Purchase(json.toString(), "")))
            } else {
                listener.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null)
            }
        }
        return ok
    }

    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        main.post { listener.onConsumeResponse(ok, params.purchaseToken) }
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        main.post { listener.onAcknowledgePurchaseResponse(ok) }
    }

    companion object {
        @Volatile
        private var purchaseSucceeds = false

        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)

        /** Test hook, for a test's own call only: later purchase flows end paid (true) or USER_CANCELED (false). */
        @VisibleForTesting
        @JvmStatic
        fun setPurchaseSucceedsForTest(succeeds: Boolean) {
            purchaseSucceeds = succeeds
        }
    }
}

class BillingResult(val responseCode: Int, val debugMessage: String = "")

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

fun interface ConsumeResponseListener {
    fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}
