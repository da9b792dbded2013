/*
 * Acts once on a mapped update state. Downloaded, error, installing, idle and no-update states do
 * nothing. Flexible and immediate offers fire their callbacks only when the state's UI flag is set
 * and the permission flag passed to the constructor is true.
 */
package app.update

import kotlinx.coroutines.CoroutineScope

internal class StateHandler(
    private val state: ChecklistSettings,
    private val immediateAllowed: Boolean,
    private val flexibleAllowed: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (state) {
            is ChecklistSettings.Downloaded,
            is ChecklistSettings.Error,
            is ChecklistSettings.Installing,
            ChecklistSettings.Idle,
            ChecklistSettings.NoUpdate -> {
                // 无需提示
            }

            is ChecklistSettings.FlexibleUpdate -> {
                // A flexible offer switches to FLEXIBLE mode only when it is shown and
                // immediateAllowed is true; otherwise nothing happens.
                if (state.showUi) {
                    val canOfferImmediate = immediateAllowed
                    if (canOfferImmediate) {
                        state.onFlexible(UpdateMode.FLEXIBLE)
                    }
                }
            }

            is ChecklistSettings.ImmediateUpdate -> {
                // An immediate offer starts only when it is shown and flexibleAllowed is true.
                if (state.showUi) {
                    val canOfferFlexible = flexibleAllowed
                    if (canOfferFlexible) {
                        state.onImmediate()
                    }
                }
            }
        }
    }
}
