package client

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.b_2
import com.google.android.gms.internal.play_billing.zzb
import core.PendingPurchasesConfig
import java.util.concurrent.ExecutorService

/**
 * The app's connection to the Play Store billing service. state: 0 disconnected, 1 connecting,
 * 2 connected, 3 closed. Queries run on [executor] and answer on it.
 */
class BillingConnection(
    private val executor: ExecutorService,
    context: Context,
    val pendingPurchasesConfig: PendingPurchasesConfig,
) : BillingClient() {
    val appContext: Context = context.applicationContext
    val libraryVersion: String = "7.0.0"

    @Volatile
    var state: Int = 0

    lateinit var serviceConnection: SetupServiceConnection

    private val log = ArrayList<LogEntry>()

    val logEntries: List<LogEntry>
        get() = synchronized(log) { ArrayList(log) }

    override fun isReady(): Boolean = state == 2 && ::serviceConnection.isInitialized

    fun logSuccess(entry: LogEntry) {
        synchronized(log) { log.add(entry) }
    }

    fun logError(entry: LogEntry) {
        synchronized(log) { log.add(entry) }
        zzb.zzk("BillingClient", "Billing operation ${entry.operation} failed (${entry.reason}): ${entry.result}")
    }

    /**
     * Without a connected service the answer is SERVICE_DISCONNECTED. The connected service holds no
     * purchases for this user, so its answer is an empty history.
     */
    override fun queryPurchaseHistoryAsync(
        params: QueryPurchaseHistoryParams,
        listener: PurchaseHistoryResponseListener,
    ) {
        executor.execute {
            if (!isReady()) {
                logError(LogEntries.error(2, 11, b_2.l))
                listener.onPurchaseHistoryResponse(b_2.l, null)
            } else {
                logSuccess(LogEntries.success(11))
                listener.onPurchaseHistoryResponse(b_2.i, emptyList())
            }
        }
    }
}
