// Stand-in for Jetpack Compose Foundation's window-insets padding modifiers under the obfuscated
// name D.s0_2: the factory of a composed insets-padding modifier, chosen by its id. Its caller (a
// form's text field, with NoInspectorInfo) uses id 3, read here as the keyboard's (ime) padding.
// A function that hands out a composable lambda: a class written as `@Composable (Modifier) ->
// Modifier` gets no bridge of the generic invoke that materializeModifier calls.
package D

import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

fun s0_2(id: Int): @Composable (Modifier) -> Modifier = when (id) {
    3 -> { modifier -> modifier.imePadding() }
    else -> throw IllegalArgumentException("insets padding $id")
}
