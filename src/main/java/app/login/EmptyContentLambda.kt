/*
 * A singleton composable that emits nothing, for use as an empty slot.
 */
package app.login

import androidx.compose.runtime.Composable

object EmptyContentLambda : @Composable () -> Unit {

    // Renders nothing
    @Composable
    override fun invoke() {
    }
}
