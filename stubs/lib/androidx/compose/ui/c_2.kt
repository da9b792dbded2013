// Stand-in for Jetpack Compose UI (androidx.compose.ui.ComposedModifierKt) under the obfuscated name
// androidx.compose.ui.c_2 that the decompiled callers use: composed and materializeModifier.
package androidx.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.InspectorInfo

object c_2 {
    /** Modifier.composed(inspectorInfo, factory); [factory] is the caller's (Modifier, Composer, Int) function. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, inspectorInfo: Function1<*, *>, factory: Function3<*, *, *, *>): Modifier =
        modifier.composed(
            inspectorInfo as InspectorInfo.() -> Unit,
            compose.obf.composable<@Composable Modifier.() -> Modifier>(factory)!!,
        )

    /** materializeModifier(modifier), run in the caller's [composer]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(composer: Composer, modifier: Modifier): Modifier =
        (ComposableSingletonMaterialize as Function3<Modifier, Composer, Int, Modifier>).invoke(modifier, composer, 0)
}

private val ComposableSingletonMaterialize: @Composable (Modifier) -> Modifier = { materializeModifier(it) }
