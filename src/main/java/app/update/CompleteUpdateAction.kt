/*
 * Wraps the downloaded update result as a suspend callback that asks Play Core to finish
 * installing it.
 */
package app.update

import com.google.android.play.core.ktx.AppUpdateResult

internal class CompleteUpdateAction(private val manager: UpdateManager) : suspend (AppUpdateResult.Downloaded) -> Unit {
    override suspend fun invoke(state: AppUpdateResult.Downloaded) {
        state.completeUpdate()
    }
}
