// Stand-in for Jetpack Compose UI (androidx.compose.ui.node.LayoutNode): the node that a decompiled
// caller emits by hand with ComposeUiNode's constructor and setters (K0.g_2). It is a screen node of
// the stand-in's tree: its kind comes from its measure policy (a Column's, a Row's...), its
// properties from its modifier. Nothing is measured. See stubs/README.md.
package androidx.compose.ui.node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.tree.Node
import androidx.compose.ui.Modifier
import androidx.compose.ui.applyTo
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

class LayoutNode : Node("Layout"), K0.g_2 {
    var measurePolicy: MeasurePolicy? = null
        set(value) {
            field = value
            if (value is KindMeasurePolicy) kind = value.kind
        }

    var modifier: Modifier = Modifier
        set(value) {
            field = value
            props.clear()
            value.applyTo(this)
        }

    var compositionLocalMap: CompositionLocalMap? = null
    var compositeKeyHash: Int = 0
}

/** The measure policy of a stand-in layout ("Column", "Row"...): it names the node's [kind] and measures nothing. */
class KindMeasurePolicy(val kind: String, val arrangement: Any?, val alignment: Any?) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        layout(constraints.minWidth, constraints.minHeight) {}

    override fun equals(other: Any?) =
        other is KindMeasurePolicy && kind == other.kind && arrangement == other.arrangement && alignment == other.alignment

    override fun hashCode() = kind.hashCode() * 31 + arrangement.hashCode() * 7 + alignment.hashCode()
}
