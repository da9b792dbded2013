package app.ui.permission

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

// An answer that comes back sooner than this after the request was made came without a system
// dialog: the permission can then only be granted in the app's settings.
private const val SYSTEM_DIALOG_MILLIS = 300L

/** A request's answers: when one was denied without a dialog, [showSettings] is raised. */
internal fun onPermissionResult(requestTime: Ref.LongRef, showSettings: MutableState<Boolean>, result: Map<String, Boolean>) {
    if (result.values.any { !it } && System.currentTimeMillis() - requestTime.element < SYSTEM_DIALOG_MILLIS) {
        showSettings.value = true
    }
}
