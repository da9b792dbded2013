/*
 * Sets up billing at app startup through the AndroidX Startup Initializer contract. It builds a
 * billing connection on an executor and a data source over that connection, then posts a data
 * source task to the main looper. It then starts the service connection and registers an activity
 * tracker that the flow applier receives. The components are returned and also stored in
 * BillingComponents.instance. The private connect extension checks the connection state, exits
 * early when the connection is ready, connecting or closed, and otherwise tries to bind the Play
 * Store billing service.
 */
package se.pelmevan.billy.flow

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Handler
import androidx.annotation.Keep
import androidx.startup.Initializer
import billing.BillingComponents
import billing.BillingDataSourceTask
import billing.ConnectionListener
import client.BillingConnection
import client.LogEntries
import client.SetupServiceConnection
import com.android.billingclient.api.b_2
import com.google.android.gms.internal.play_billing.zzb
import common.IoExecutorService
import app.billing.ActivityTracker
import core.BillingDataSource
import core.BillingFlowApplier
import core.PendingPurchasesConfig

@Keep
class BillingInitializer : Initializer<BillingComponents> {

    override fun create(context: Context): BillingComponents {
        val pendingPurchasesParams = PendingPurchasesConfig()
        val ioExecutorService = IoExecutorService(1)

        val billingClient =
            BillingConnection(
                ioExecutorService,
                context,
                pendingPurchasesParams,
            )

        val billingDataSource =
            BillingDataSource(
                billingClient,
            )

        // Posting defers the task to a later pass of the main looper rather than running it inside
        // create.
        Handler(context.mainLooper).post(BillingDataSourceTask(billingDataSource))

        val purchaseUpdatedListener = ConnectionListener(billingDataSource)
        // connect runs after the data source and its listener exist, so the setup result always
        // has a receiver.
        billingClient.connect(purchaseUpdatedListener)

        val activityTracker = ActivityTracker()
        val application = context.applicationContext as Application
        // Registering on the Application lets the tracker see lifecycle callbacks from each
        // activity started after this point.
        application.registerActivityLifecycleCallbacks(activityTracker)

        val billingFlowApplier = BillingFlowApplier(billingClient, activityTracker)

        return BillingComponents(
            billingClient,
            billingFlowApplier,
            billingDataSource,
        ).also { BillingComponents.instance = it }
    }

    /**
     * An empty list lets the startup library run this initializer without first running any other.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    // Binds to the Play Store billing service and reports the setup result to the listener.
    private fun BillingConnection.connect(listener: ConnectionListener) {
        // There are three early exits: the connection is ready, state is 1 (logged as already
        // connecting), or state is 3 (logged as closed). Each exit reports a result to the
        // listener and leaves state unchanged.
        if (isReady()) {
            zzb.zzj("BillingClient", "Service connection is valid. No need to re-initialize.")
            logSuccess(LogEntries.success(6))
            listener.onSetupFinished(b_2.i)
            return
        }
        if (state == 1) {
            zzb.zzk("BillingClient", "Client is already in the process of connecting to billing service.")
            val result = b_2.d
            logError(LogEntries.error(37, 6, result))
            listener.onSetupFinished(result)
            return
        }
        if (state == 3) {
            zzb.zzk("BillingClient", "Client was already closed and can't be reused. Please create another instance.")
            val result = b_2.j
            logError(LogEntries.error(38, 6, result))
            listener.onSetupFinished(result)
            return
        }
        // State becomes 1 before binding, so a second connect call made during the bind takes the
        // already-connecting exit.
        state = 1
        zzb.zzj("BillingClient", "Starting in-app billing setup.")
        serviceConnection = SetupServiceConnection(this, listener)
        val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
        intent.setPackage("com.android.vending")
        val resolveInfos = appContext.packageManager.queryIntentServices(intent, 0)
        val reason: Int
        // The reason codes trace the failure: no matching service gives 41, a null serviceInfo
        // gives 1, and a refused bind gives 39. All three fall through to state 0 and the same
        // unavailable result.
        if (resolveInfos != null && !resolveInfos.isEmpty()) {
            val serviceInfo = resolveInfos[0].serviceInfo
            if (serviceInfo != null) {
                val packageName = serviceInfo.packageName
                val className = serviceInfo.name
                // A resolved service from another package, or one without a class name, is
                // rejected with reason 40 and state is reset to 0.
                if ("com.android.vending" != packageName || className == null) {
                    zzb.zzk("BillingClient", "The device doesn't have valid Play Store.")
                    state = 0
                    zzb.zzj("BillingClient", "Billing service unavailable on device.")
                    val unavailable = b_2.c
                    logError(LogEntries.error(40, 6, unavailable))
                    listener.onSetupFinished(unavailable)
                    return
                }
                val component = ComponentName(packageName, className)
                // The copy keeps the bind action and package and adds the explicit component and
                // the library version extra.
                val serviceIntent = Intent(intent)
                serviceIntent.component = component
                serviceIntent.putExtra("playBillingLibraryVersion", libraryVersion)
                // A successful bind returns without calling the listener here; the listener was
                // handed to the SetupServiceConnection created above.
                if (appContext.bindService(serviceIntent, serviceConnection, 1)) {
                    zzb.zzj("BillingClient", "Service was bonded successfully.")
                    return
                }
                zzb.zzk("BillingClient", "Connection to Billing service is blocked.")
                reason = 39
            } else {
                reason = 1
            }
        } else {
            reason = 41
        }
        // Resetting to 0 lets a later connect try again, because the early exits only block states
        // 1 and 3.
        state = 0
        zzb.zzj("BillingClient", "Billing service unavailable on device.")
        val unavailable = b_2.c
        logError(LogEntries.error(reason, 6, unavailable))
        listener.onSetupFinished(unavailable)
    }
}
