/*
 * A callback that increments a Compose integer state, so anything that reads it recomposes.
 */
package app.update

import androidx.compose.runtime.MutableIntState

internal class RecomposeKeyIncrement(private val recomposeKey: MutableIntState) : () -> Unit {
    override fun invoke() {
        recomposeKey.intValue++
    }
}
