/*
 * Draws one icon from IconVectors.vector() with a null content description, so it carries no
 * accessibility label.
 */
package app.login

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import icons.IconVectors

object IconContentLambda : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Icon(IconVectors.vector(), null)
    }
}
