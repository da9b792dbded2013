// Stand-in for Compose UI's ComposedModifier under the obfuscated name androidx.compose.ui.b_2 that
// the decompiled callers construct: an inspector lambda and a (Modifier, Composer, Int) factory.
package androidx.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.InspectorInfo

@Suppress("UNCHECKED_CAST")
class b_2(inspectorInfo: Function1<*, *>, factory: Function3<*, *, *, *>) :
    ComposedModifier(inspectorInfo as InspectorInfo.() -> Unit, compose.obf.composable<@Composable Modifier.() -> Modifier>(factory)!!)
