// Stand-in for a Jetpack Compose Foundation layout modifier under the obfuscated name
// androidx.compose.foundation.layout.c_2 that the decompiled image card (app/images/ui/
// ProjectImageItem.kt) calls with the modifier alone. The caller doesn't show its real name; it is
// taken as wrapContentSize() with its defaults, the one-argument layout modifier that fits a clipped
// image sized afterwards.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object c_2 {
    /** wrapContentSize() */
    @JvmStatic fun a(modifier: Modifier): Modifier = modifier.wrapContentSize()
}
