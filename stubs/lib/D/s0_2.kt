// Stand-in for Jetpack Compose Foundation's window-insets padding modifiers under the obfuscated
// name D.s0_2: the factory of a composed insets-padding modifier, chosen by its id. Its caller (a
// form's text field, with NoInspectorInfo) uses id 3, read here as the keyboard's (ime) padding.
package D

import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class s0_2(private val id: Int) : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier = when (id) {
        3 -> modifier.imePadding()
        else -> throw IllegalArgumentException("insets padding $id")
    }
}
