// Stand-in for Jetpack Compose Foundation's ColumnKt under the obfuscated name D.r_2 that the
// decompiled callers use to emit a Column by hand: its measure policy.
package D

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.KindMeasurePolicy

object r_2 {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment): a policy that makes its node a "Column". */
    @JvmStatic
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        KindMeasurePolicy("Column", verticalArrangement, horizontalAlignment)
}
