// Stand-in for Jetpack Compose UI (androidx.compose.ui.window): the properties of a popup, kept as
// values for the menus that take them. (Written minimally by the material stand-in's author; the ui
// stand-in may take it over.) See stubs/README.md.
package androidx.compose.ui.window

import androidx.compose.runtime.Immutable

@Immutable
class PopupProperties(
    val focusable: Boolean = false,
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val clippingEnabled: Boolean = true,
)
