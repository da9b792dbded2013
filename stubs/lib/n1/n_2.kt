// Stand-in for ConstraintLayout for Compose (ConstraintLayoutKt) under the obfuscated name n1.n_2
// that the decompiled callers use to lay out a ConstraintLayout by hand: its measure policy.
package n1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import compose.obf.call

object n_2 {
    /**
     * rememberConstraintLayoutMeasurePolicy(scope, remeasureRequesterState, measurer), read with the
     * caller's composer: the policy and what to run when the scope's helpers change.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(scope: p_2, remeasureRequesterState: MutableState<*>, measurer: A_2, composer: Composer): Pair<MeasurePolicy, () -> Unit> {
        var result: Pair<MeasurePolicy, () -> Unit>? = null
        call(composer) {
            result = rememberConstraintLayoutMeasurePolicy(scope, remeasureRequesterState as MutableState<Boolean>, measurer)
        }
        return result!!
    }
}
