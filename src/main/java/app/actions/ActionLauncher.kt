package app.actions

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.shouldShowRationale

/**
 * Asks the system for a set of runtime permissions. The statuses are [state]'s; a request either
 * goes straight to the system dialog ([launch] with an input) or first offers the caller the
 * permissions that want a rationale ([launch] with callbacks).
 */
@OptIn(ExperimentalPermissionsApi::class)
class ActionLauncher internal constructor() : MultiplePermissionsState {
    internal lateinit var state: MultiplePermissionsState
    // Run once, when the request it started comes back with every permission granted.
    private var onGranted: (() -> Unit)? = null

    override val permissions: List<PermissionState> get() = state.permissions
    override val revokedPermissions: List<PermissionState> get() = state.revokedPermissions
    override val allPermissionsGranted: Boolean get() = state.allPermissionsGranted
    override val shouldShowRationale: Boolean get() = state.shouldShowRationale

    override fun launchMultiplePermissionRequest() = state.launchMultiplePermissionRequest()

    /** Asks for every permission at once; the input carries nothing. */
    fun launch(input: Any?) {
        state.launchMultiplePermissionRequest()
    }

    /**
     * Runs [onGranted] when everything is granted already; hands the permissions that want a
     * rationale to [onRationale]; else asks the system and runs [onGranted] once all are granted.
     */
    fun launch(onRationale: (ActionLauncher, List<String>) -> Unit, onGranted: (() -> Unit)?) {
        when {
            state.allPermissionsGranted -> onGranted?.invoke()
            state.shouldShowRationale ->
                onRationale(this, state.permissions.filter { it.status.shouldShowRationale }.map { it.permission })
            else -> {
                this.onGranted = onGranted
                state.launchMultiplePermissionRequest()
            }
        }
    }

    internal fun onResult(result: Map<String, Boolean>) {
        val granted = onGranted
        onGranted = null
        if (result.isNotEmpty() && result.values.all { it }) granted?.invoke()
    }
}
