// Stand-in for Jetpack Compose Foundation's window-insets padding modifiers under the obfuscated
// name D.u0_2: the factory lambda of a composed insets-padding modifier, chosen by its id. The
// callers use id 3, the system bars' padding.
package D

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class u0_2(private val id: Int) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = when (id) {
        3 -> modifier.systemBarsPadding()
        else -> throw IllegalArgumentException("insets padding $id")
    }
}
