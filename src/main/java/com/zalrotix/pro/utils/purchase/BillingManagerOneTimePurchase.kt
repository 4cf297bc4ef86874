/*
 * Changes only how a finished purchase is completed: it is acknowledged and kept rather than
 * consumed, so the item stays owned.
 */
package com.zalrotix.pro.utils.purchase

import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Play Billing for assets bought once: purchases are acknowledged, not consumed. */
class BillingManagerOneTimePurchase @Inject constructor(@ApplicationContext context: Context) :
    BillingManager(context) {

    override fun complete(purchase: Purchase, onDone: () -> Unit) {
        // An already acknowledged purchase reports success at once, with no further call.
        if (purchase.isAcknowledged) return onDone()
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        // onDone runs whatever the acknowledge result is. Play refunds purchases left
        // unacknowledged for three days.
        billingClient.acknowledgePurchase(params) { onDone() }
    }
}
