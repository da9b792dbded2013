package core

import app.billing.ActivityTracker
import com.android.billingclient.api.BillingClient

/**
 * Holds what a purchase flow needs: the billing client and the tracker that knows the activity
 * to start it from.
 */
class BillingFlowApplier(
    val billingClient: BillingClient,
    val activityTracker: ActivityTracker,
)
