package client

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import billing.ConnectionListener
import com.android.billingclient.api.b_2
import com.google.android.gms.internal.play_billing.zzb

/**
 * Finishes the setup that BillingConnection.connect started once the bind to the billing service
 * goes through, and marks the connection lost when the service goes away.
 */
class SetupServiceConnection(
    private val connection: BillingConnection,
    private val listener: ConnectionListener,
) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        zzb.zzj("BillingClient", "Billing service connected.")
        connection.state = 2
        connection.logSuccess(LogEntries.success(6))
        listener.onSetupFinished(b_2.i)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        zzb.zzk("BillingClient", "Billing service disconnected.")
        connection.state = 0
    }
}
