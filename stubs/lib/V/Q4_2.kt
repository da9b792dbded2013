// Stand-in for Jetpack Compose Material 3 (androidx.compose.material3.ProgressIndicatorKt) under
// the obfuscated name V.Q4_2 that the decompiled callers use; it runs the real-named
// CircularProgressIndicator (indeterminate).
package V

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import compose.obf.call
import compose.obf.color
import compose.obf.isDefault

object Q4_2 {
    /**
     * CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap); bit i of
     * [default] marks parameter i as left out.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?,
        color: Long,
        strokeWidth: Float,
        trackColor: Long,
        strokeCap: Int,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = call(composer) {
        CircularProgressIndicator(
            modifier = if (default.isDefault(0)) Modifier else modifier!!,
            color = if (default.isDefault(1)) ProgressIndicatorDefaults.circularColor else color(color),
            strokeWidth = if (default.isDefault(2)) ProgressIndicatorDefaults.CircularStrokeWidth else Dp(strokeWidth),
            trackColor = if (default.isDefault(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else color(trackColor),
            strokeCap = if (default.isDefault(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else StrokeCap(strokeCap),
        )
    }
}
