/*
 * Permission-request result callback that forwards the grant map, with the shared request time and
 * granted state, to onPermissionResult.
 */
package app.ui.permission

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class PermissionResultCallback(
    val requestTime: Ref.LongRef,
    val granted: MutableState<Boolean>
) : (Map<String, Boolean>) -> Unit {
    override fun invoke(map: Map<String, Boolean>) {
        onPermissionResult(requestTime, granted, map)
    }
}
