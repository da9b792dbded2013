// Stand-in for Jetpack Compose Foundation's progressSemantics block under the obfuscated name
// y.u0_2 that the decompiled callers pass to Modifier.semantics: it sets the progress bar's range
// information from the value, its range and steps.
package y

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo

class u0_2(
    private val value: Float,
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val steps: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.progressBarRangeInfo = ProgressBarRangeInfo(value.coerceIn(valueRange), valueRange, steps)
    }
}
