// Stand-in for Jetpack Compose UI (androidx.compose.ui.semantics): a progress bar's range
// information, set on a node's semantics. See stubs/README.md.
package androidx.compose.ui.semantics

class ProgressBarRangeInfo(val current: Float, val range: ClosedFloatingPointRange<Float>, val steps: Int = 0)

private val ProgressBarRangeInfoKey = SemanticsPropertyKey<ProgressBarRangeInfo>("ProgressBarRangeInfo")

var SemanticsPropertyReceiver.progressBarRangeInfo: ProgressBarRangeInfo
    get() = throw UnsupportedOperationException("You cannot retrieve a semantics property directly")
    set(value) {
        set(ProgressBarRangeInfoKey, value)
    }
