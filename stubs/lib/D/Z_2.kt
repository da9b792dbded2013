// Stand-in for Jetpack Compose Foundation's RowKt under the obfuscated name D.Z_2 that the
// decompiled callers use to emit a Row by hand: its measure policy.
package D

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.KindMeasurePolicy

object Z_2 {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment): a policy that makes its node a "Row". */
    @JvmStatic
    fun a(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        KindMeasurePolicy("Row", horizontalArrangement, verticalAlignment)
}
