package client

import com.android.billingclient.api.BillingResult

/**
 * One logged billing event: the operation (6 is connection setup), and for failures the reason
 * code and the result handed back.
 */
data class LogEntry(
    val success: Boolean,
    val operation: Int,
    val reason: Int = 0,
    val result: BillingResult? = null,
)

object LogEntries {
    @JvmStatic
    fun success(operation: Int): LogEntry = LogEntry(true, operation)

    @JvmStatic
    fun error(reason: Int, operation: Int, result: BillingResult): LogEntry =
        LogEntry(false, operation, reason, result)
}
