/*
 * Maps each pair of a Play update result and the last recorded decline to a ChecklistSettings UI
 * state. NotAvailable becomes NoUpdate. Downloaded and InProgress record whether the chosen mode
 * is IMMEDIATE. Available chooses between an immediate and a flexible offer and decides whether to
 * show it. A declined version stays hidden until its staleness and the days since the decline both
 * reach the relevant threshold.
 */
package app.update

import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.ktx.AppUpdateResult
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil

internal class UpdateStateMapper(
    private val manager: UpdateManager,
    private val numberSettings: UpdateSettings
) :
    suspend (AppUpdateResult, DragJob) -> ChecklistSettings {
    override suspend fun invoke(appUpdateResult: AppUpdateResult, declined: DragJob): ChecklistSettings {
        // These actions are rebuilt on every emission, so each state carries callbacks bound to
        // the current manager.
        val declineAction = ChecklistEntry(manager, manager)
        val immediateAction = ProjectViewEffect(manager, manager)
        val onCompleteUpdate = CompleteUpdateAction(manager)
        return when (appUpdateResult) {
            AppUpdateResult.NotAvailable -> {
                ChecklistSettings.NoUpdate
            }

            is AppUpdateResult.Available -> {
                val updateInfo = appUpdateResult.updateInfo
                val priority = updateInfo.updatePriority()
                val versionCode = updateInfo.availableVersionCode()
                // This can be null when Play reports no staleness; defaultStaleDays stands in for
                // it below.
                val staleDays = updateInfo.clientVersionStalenessDays()
                val declinedVersionCode = declined.declinedVersionCode
                val declineTimestamp = declined.declineTimestamp
                val updateAvailability = updateInfo.updateAvailability()
                val defaultStaleDays = numberSettings.defaultStaleDays
                // 开发者触发的更新进行中，或允许立即更新且优先级足够高
                val canImmediate = updateAvailability == 3 ||
                        (updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) &&
                                priority >= numberSettings.flexiblePriorityThreshold)
                val decline = FenceListContent(declineAction, appUpdateResult)
                val immediate = ScreenState(immediateAction, appUpdateResult)
                val myUpdateInfo = MyAppUpdateInfo(versionCode, staleDays, priority)

                // visible starts true. It is cleared when immediate updates aren't allowed (this
                // branch can still be reached through availability 3), or when this exact version
                // was declined and the staleness or the days since the decline are below
                // flexibleStaleDays.
                if (canImmediate) {
                    val confirm = PermissionsScreens(declineAction, appUpdateResult)
                    var visible = true
                    if (updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        // Example: with flexibleStaleDays 7, staleDays 10 and a decline 3 days
                        // ago, daysSinceDecline is 3, which is below 7, so the offer stays hidden.
                        // Seven days after the decline it shows again.
                        if (declinedVersionCode == versionCode) {
                            val declineStaleDays = staleDays ?: defaultStaleDays
                            if (declineStaleDays >= numberSettings.flexibleStaleDays) {
                                // daysUntil counts whole calendar days between the decline and now
                                // in the system time zone.
                                val daysSinceDecline =
                                    declineTimestamp.daysUntil(
                                        Clock.System.now(),
                                        TimeZone.currentSystemDefault()
                                    )
                                visible = daysSinceDecline >= numberSettings.flexibleStaleDays
                            } else {
                                // The version was declined and is not yet stale enough, so it is
                                // hidden regardless of how long ago the decline was.
                                visible = false
                            }
                        }
                    } else {
                        visible = false
                    }
                    ChecklistSettings.ImmediateUpdate(confirm, myUpdateInfo, visible)

                } else if (updateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    var visible = true
                    // A high priority uses immediateStaleDays as the gate. For example, with
                    // immediatePriorityThreshold 4, priority 5 selects immediateStaleDays and
                    // priority 2 selects defaultStaleDays.
                    val staleDaysToCheck = if (priority >= numberSettings.immediatePriorityThreshold) {
                        numberSettings.immediateStaleDays
                    } else {
                        defaultStaleDays
                    }
                    // Only a decline of this exact version code hides the offer; a decline of any
                    // other code leaves visible true.
                    if (declinedVersionCode == versionCode) {
                        val daysStale = staleDays ?: defaultStaleDays
                        if (daysStale >= staleDaysToCheck) {
                            val daysSinceDecline = declineTimestamp.daysUntil(
                                Clock.System.now(),
                                TimeZone.currentSystemDefault()
                            )
                            // Example: staleDaysToCheck 3, staleDays 5 and a decline 2 days ago
                            // gives 2, which is below 3, so the offer is hidden until the third
                            // day.
                            visible = daysSinceDecline >= staleDaysToCheck
                        } else {
                            visible = false
                        }
                    }
                    ChecklistSettings.FlexibleUpdate(decline, immediate, visible, myUpdateInfo)

                } else {
                    // Neither update type is allowed, so a flexible state is still produced but
                    // with visibility forced to false.
                    ChecklistSettings.FlexibleUpdate(decline, immediate, false, myUpdateInfo)
                }
            }

            is AppUpdateResult.Downloaded -> {
                // A null updateMode, meaning no mode was chosen, counts as not immediate here.
                ChecklistSettings.Downloaded(
                    state = appUpdateResult,
                    isImmediate = manager.updateMode == UpdateMode.IMMEDIATE,
                    onCompleteUpdate = onCompleteUpdate
                )
            }

            is AppUpdateResult.InProgress -> {
                // The Play install state's values are copied into MyInstallState, so the UI state
                // holds plain fields.
                val installState = appUpdateResult.installState
                ChecklistSettings.Installing(
                    state = MyInstallState(
                        installErrorCode = installState.installErrorCode(),
                        installStatus = installState.installStatus(),
                        bytesDownloaded = installState.bytesDownloaded(),
                        totalBytesToDownload = installState.totalBytesToDownload(),
                        packageName = installState.packageName()
                    ),
                    isImmediate = manager.updateMode == UpdateMode.IMMEDIATE
                )
            }
        }
    }
}
