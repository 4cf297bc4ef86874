/*
 * Wraps a Play Billing client. initBillingClient connects; queryProductDetails fetches and caches
 * a product's details; launchPurchaseFlow starts a purchase with those details. The client's
 * purchase listener then sends each outcome to the one registered BillingResultListener, after
 * running complete on finished purchases. complete consumes by default, and a subclass can
 * override it to acknowledge instead.
 */
package com.zalrotix.pro.utils.purchase

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/** Play Billing for consumable products (credits, upload plans); reports to one listener at a time. */
@Singleton
open class BillingManager @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Setting a listener replaces the previous one. Results that arrive while it is null are
     * dropped.
     */
    private var listener: BillingResultListener? = null

    /** The details answered so far, one per product id. */
    val products = mutableListOf<ProductDetails>()

    /**
     * Built when the manager is created. Protected so that subclasses can use it in complete.
     */
    protected val billingClient = BillingClient.newBuilder(context)
        .setListener { result, purchases -> onPurchasesUpdated(result, purchases) }
        .enablePendingPurchases()
        .build()

    fun setBillingResultListener(listener: BillingResultListener?) {
        this.listener = listener
    }

    fun initBillingClient(onReady: () -> Unit) {
        // If already connected, onReady runs at once and no second connection is started.
        if (billingClient.isReady) return onReady()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // onReady runs only on OK. Any other setup result ends here with no callback.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) onReady()
            }

            // A dropped connection is not retried here. The next initBillingClient call finds
            // isReady false and connects again.
            override fun onBillingServiceDisconnected() {}
        })
    }

    /**
     * Asks Play for one in-app product. The callback gets its details, or null when Play returns
     * none.
     */
    fun queryProductDetails(productId: String, callback: (ProductDetails?) -> Unit) {
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId)
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        // The response code is not read; only an empty list leads to null.
        billingClient.queryProductDetailsAsync(params) { _, list ->
            val details = list.firstOrNull()
            if (details != null) {
                // Removing by id first keeps one entry per product, so a repeated query replaces
                // the cached details.
                products.removeAll { it.productId == details.productId }
                products.add(details)
            }
            callback(details)
        }
    }

    fun launchPurchaseFlow(activity: Activity, productDetails: ProductDetails?) {
        // Null details, for example from a query that returned nothing, start no purchase.
        val details = productDetails ?: return
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build()))
            .build()
        // The purchase result arrives later in onPurchasesUpdated, not from this call.
        billingClient.launchBillingFlow(activity, params)
    }

    private fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // A cancel, an error, or OK with no purchase list all reach the listener as a failure
        // carrying Play's response code.
        if (result.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) {
            listener?.onPurchaseFailure(result.responseCode)
            return
        }
        // Each purchase in the update is handled on its own. Pending and other non-purchased
        // states go to onPurchasePending and are not completed.
        purchases.forEach { purchase ->
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                // Success is reported only after complete calls back.
                complete(purchase) { listener?.onPurchaseSuccess(purchase) }
            } else {
                listener?.onPurchasePending(purchase)
            }
        }
    }

    /** Consumes the purchase so the product can be bought again. */
    protected open fun complete(purchase: Purchase, onDone: () -> Unit) {
        // Consuming ends ownership, so the same product can be bought again.
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        // The consume result is ignored, so onDone runs either way.
        billingClient.consumeAsync(params) { _, _ -> onDone() }
    }
}
