/*
 * Composable lambda object that keeps a modifier, a LoadPhotosBlock state and an action callback,
 * and draws GeoTuttiView with them when invoked.
 */
package app.ui.permission

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class GeoTuttiViewContent(
    val modifier: Modifier,
    val state: LoadPhotosBlock,
    val onAction: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        GeoTuttiView(modifier = modifier, state = state, onAction = onAction)
    }
}
