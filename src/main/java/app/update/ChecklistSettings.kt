/*
 * Sealed set of in-app update states, from idle through offer, download and install; the offering
 * and finishing states carry the callbacks that act on them, so a handler needs only the state
 * itself.
 */
package app.update

import com.google.android.play.core.ktx.AppUpdateResult

/** The in-app update state that UpdateStateMapper makes and StateHandler acts on. */
sealed class ChecklistSettings {
    object Idle : ChecklistSettings()

    object NoUpdate : ChecklistSettings()

    class Error(val error: Throwable) : ChecklistSettings()

    /**
     * Only this offer carries a decline action, and onFlexible takes a mode, so a flexible offer
     * can still be started in either mode.
     */
    class FlexibleUpdate(
        val decline: () -> Unit,
        val onFlexible: (UpdateMode) -> Unit,
        val showUi: Boolean,
        val info: MyAppUpdateInfo
    ) : ChecklistSettings()

    class ImmediateUpdate(
        val onImmediate: () -> Unit,
        val info: MyAppUpdateInfo,
        val showUi: Boolean
    ) : ChecklistSettings()

    class Installing(val state: MyInstallState, val isImmediate: Boolean) : ChecklistSettings()

    /**
     * onCompleteUpdate is suspend and receives this downloaded result back.
     */
    class Downloaded(
        val state: AppUpdateResult.Downloaded,
        val isImmediate: Boolean,
        val onCompleteUpdate: suspend (AppUpdateResult.Downloaded) -> Unit
    ) : ChecklistSettings()
}
