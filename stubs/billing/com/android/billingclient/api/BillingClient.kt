// A plain stand-in of Play Billing (com.android.billingclient:billing): no billing service here, so purchases end unpaid (USER_CANCELED) unless a test's own call sets them to succeed.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import org.json.JSONObject
import java.text.NumberFormat
import java.util.Locale
import java.util.UUID

/**
 * Connects at once, answers product details (with a price from [PRICES]) for the ids it knows, and ends each
 * purchase flow USER_CANCELED.
 */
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

    /**
     * Sets isReady and reports OK on the main looper at once, without any service; Play Billing
     * connects to the Play Store app and may report it unavailable or later disconnected, which
     * this stub never does.
     */
    fun startConnection(listener: BillingClientStateListener) {
        isReady = true
        main.post { listener.onBillingSetupFinished(ok) }
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val details = params.productList.mapNotNull { product ->
            PRICES[product.productId]?.let { micros ->
                val price = NumberFormat.getCurrencyInstance(Locale.US).format(micros / 1_000_000.0)
                ProductDetails(product.productId, product.productType, ProductDetails.OneTimePurchaseOfferDetails(price, micros))
            }
        }
        main.post { listener.onProductDetailsResponse(ok, details) }
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val productId = params.productDetailsParamsList.first().productDetails.productId
        // The outcome is fixed by the hook's value when the flow starts, no purchase screen is
        // shown, unlike Play Billing, and the flow's own result is always OK.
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

    /**
     * Both consume and acknowledge answer OK for any token, where Play Billing checks the purchase
     * with the store.
     */
    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        main.post { listener.onConsumeResponse(ok, params.purchaseToken) }
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        main.post { listener.onAcknowledgePurchaseResponse(ok) }
    }

    companion object {
        /** The store's price list, in micros of US dollars: the products of the app and of stubs/backend/config.json. */
        private val PRICES = mapOf(
            "premium_app" to 4_990_000L, "public_testing" to 2_990_000L, "private_testing" to 9_990_000L,
            "public_with_report" to 6_990_000L, "private_with_report" to 12_990_000L,
            "credits_100" to 990_000L, "credits_500" to 3_990_000L, "credits_1200" to 7_990_000L,
            "asset_gradient_set" to 1_990_000L, "market_templates_light" to 990_000L, "market_templates_dark" to 990_000L,
        )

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
