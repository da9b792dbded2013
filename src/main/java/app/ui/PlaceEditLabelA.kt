/*
 * Suspend lambda that, once launched in a coroutine, asks its requester to scroll the name field
 * into view.
 */
package app.ui

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the name field into view.
 */
class PlaceEditLabelA(
    private val label: BringIntoViewRequester,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        label.bringIntoView()
    }
}
