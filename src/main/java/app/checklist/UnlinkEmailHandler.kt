/*
 * Result callback: kind 0 passes the result on as a String, and any other kind logs it as a
 * Throwable under an unlink-email error.
 */
package app.checklist

import kotlin.Unit

class UnlinkEmailHandler(val arg0: Any, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> (arg0 as Function1<String, Unit>)(result as String)
            else -> (arg0 as app.purchases.UserProfileRepository).logger.error("could not unlink email", result as Throwable)
        }
    }
}
