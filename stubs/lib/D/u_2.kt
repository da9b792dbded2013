// Stand-in for Jetpack Compose Foundation's ColumnScope under the obfuscated name D.u_2 that the
// decompiled Column contents take; the real-named androidx.compose.foundation.layout.ColumnScope is one.
package D

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface u_2 {
    /** modifier.align(alignment) */
    fun a(modifier: Modifier, alignment: Alignment.Horizontal): Modifier = with(this as ColumnScope) { modifier.align(alignment) }
}
