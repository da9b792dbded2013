// Stand-in for ConstraintLayout for Compose (androidx.constraintlayout.compose): ConstraintLayout,
// its scope, references and constraints. Nothing is measured or placed: the layout is a
// "ConstraintLayout" node holding its children in order, and each child's constraints are kept
// (as what it is linked to) on its reference. See stubs/README.md.
package androidx.constraintlayout.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.KindMeasurePolicy
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** What a side of a layout child is linked to. */
class Link internal constructor(val anchor: Any, val margin: Dp, val goneMargin: Dp)

@Stable
class ConstrainedLayoutReference(val id: Any) : n1.f_2() {
    val top: ConstraintLayoutBaseScope.HorizontalAnchor = ConstraintLayoutBaseScope.HorizontalAnchor(id, "top")
    val bottom: ConstraintLayoutBaseScope.HorizontalAnchor = ConstraintLayoutBaseScope.HorizontalAnchor(id, "bottom")
    val start: ConstraintLayoutBaseScope.VerticalAnchor = ConstraintLayoutBaseScope.VerticalAnchor(id, "start")
    val end: ConstraintLayoutBaseScope.VerticalAnchor = ConstraintLayoutBaseScope.VerticalAnchor(id, "end")
    val absoluteLeft: ConstraintLayoutBaseScope.VerticalAnchor = ConstraintLayoutBaseScope.VerticalAnchor(id, "left")
    val absoluteRight: ConstraintLayoutBaseScope.VerticalAnchor = ConstraintLayoutBaseScope.VerticalAnchor(id, "right")
    val baseline: ConstraintLayoutBaseScope.BaselineAnchor = ConstraintLayoutBaseScope.BaselineAnchor(id)

    /** The links that the last constrain block set, by side ("top", "start"...). */
    val links: MutableMap<String, Link> = LinkedHashMap()
    var width: Dimension = Dimension.wrapContent
    var height: Dimension = Dimension.wrapContent

    override fun toString() = "ConstrainedLayoutReference($id)"
}

abstract class ConstraintLayoutBaseScope {
    /** Changes when helpers (guidelines, barriers, chains) are made; none are made in the stand-in's callers. */
    var helpersHashCode: Int = 0
        internal set

    open fun reset() {
        helpersHashCode = 0
    }

    @Stable
    data class VerticalAnchor internal constructor(internal val id: Any, internal val side: String)

    @Stable
    data class HorizontalAnchor internal constructor(internal val id: Any, internal val side: String)

    @Stable
    data class BaselineAnchor internal constructor(internal val id: Any)
}

class ConstraintLayoutScope : ConstraintLayoutBaseScope() {
    private var childId = 0
    private val childrenRefs = ArrayList<ConstrainedLayoutReference>()
    private var referencesObject: ConstrainedLayoutReferences? = null

    fun createRef(): ConstrainedLayoutReference =
        childrenRefs.getOrNull(childId++) ?: ConstrainedLayoutReference(childId).also { childrenRefs.add(it) }

    @Stable
    fun createRefs(): ConstrainedLayoutReferences =
        referencesObject ?: ConstrainedLayoutReferences().also { referencesObject = it }

    inner class ConstrainedLayoutReferences internal constructor() {
        operator fun component1(): ConstrainedLayoutReference = createRef()
        operator fun component2(): ConstrainedLayoutReference = createRef()
        operator fun component3(): ConstrainedLayoutReference = createRef()
        operator fun component4(): ConstrainedLayoutReference = createRef()
        operator fun component5(): ConstrainedLayoutReference = createRef()
        operator fun component6(): ConstrainedLayoutReference = createRef()
        operator fun component7(): ConstrainedLayoutReference = createRef()
        operator fun component8(): ConstrainedLayoutReference = createRef()
        operator fun component9(): ConstrainedLayoutReference = createRef()
        operator fun component10(): ConstrainedLayoutReference = createRef()
        operator fun component11(): ConstrainedLayoutReference = createRef()
        operator fun component12(): ConstrainedLayoutReference = createRef()
        operator fun component13(): ConstrainedLayoutReference = createRef()
        operator fun component14(): ConstrainedLayoutReference = createRef()
        operator fun component15(): ConstrainedLayoutReference = createRef()
        operator fun component16(): ConstrainedLayoutReference = createRef()
    }

    /** Sets [ref]'s constraints by [constrainBlock]; the modifier itself changes nothing on the node. */
    @Stable
    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier {
        ref.links.clear()
        ConstrainScope(ref).constrainBlock()
        return this
    }

    override fun reset() {
        super.reset()
        childId = 0
    }
}

@Stable
class ConstrainScope internal constructor(private val ref: ConstrainedLayoutReference) : n1.e_2() {
    val id: Any get() = ref.id
    val parent: ConstrainedLayoutReference = ConstrainedLayoutReference("parent")

    val start: VerticalAnchorable = VerticalAnchorable(ref, "start")
    val absoluteLeft: VerticalAnchorable = VerticalAnchorable(ref, "left")
    val top: HorizontalAnchorable = HorizontalAnchorable(ref, "top")
    val end: VerticalAnchorable = VerticalAnchorable(ref, "end")
    val absoluteRight: VerticalAnchorable = VerticalAnchorable(ref, "right")
    val bottom: HorizontalAnchorable = HorizontalAnchorable(ref, "bottom")
    val baseline: BaselineAnchorable = BaselineAnchorable(ref)

    var width: Dimension
        get() = ref.width
        set(value) {
            ref.width = value
        }

    var height: Dimension
        get() = ref.height
        set(value) {
            ref.height = value
        }

    fun linkTo(
        start: ConstraintLayoutBaseScope.VerticalAnchor,
        top: ConstraintLayoutBaseScope.HorizontalAnchor,
        end: ConstraintLayoutBaseScope.VerticalAnchor,
        bottom: ConstraintLayoutBaseScope.HorizontalAnchor,
    ) {
        this.start.linkTo(start)
        this.top.linkTo(top)
        this.end.linkTo(end)
        this.bottom.linkTo(bottom)
    }

    fun centerTo(other: ConstrainedLayoutReference) =
        linkTo(other.start, other.top, other.end, other.bottom)

    fun centerHorizontallyTo(other: ConstrainedLayoutReference) {
        start.linkTo(other.start)
        end.linkTo(other.end)
    }

    fun centerVerticallyTo(other: ConstrainedLayoutReference) {
        top.linkTo(other.top)
        bottom.linkTo(other.bottom)
    }
}

class VerticalAnchorable internal constructor(private val ref: ConstrainedLayoutReference, private val side: String) : n1.y_2 {
    fun linkTo(anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp) {
        ref.links[side] = Link(anchor, margin, goneMargin)
    }
}

class HorizontalAnchorable internal constructor(private val ref: ConstrainedLayoutReference, private val side: String) : n1.D_2 {
    fun linkTo(anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp) {
        ref.links[side] = Link(anchor, margin, goneMargin)
    }
}

class BaselineAnchorable internal constructor(private val ref: ConstrainedLayoutReference) {
    fun linkTo(anchor: ConstraintLayoutBaseScope.BaselineAnchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp) {
        ref.links["baseline"] = Link(anchor, margin, goneMargin)
    }
}

/** How a child's width or height is worked out; kept as a description only. */
@Stable
interface Dimension {
    interface Coercible : Dimension
    interface MinCoercible : Dimension
    interface MaxCoercible : Dimension

    companion object {
        val preferredWrapContent: Dimension.Coercible get() = DimensionDescription("preferredWrapContent")
        val wrapContent: Dimension get() = DimensionDescription("wrapContent")
        val matchParent: Dimension get() = DimensionDescription("matchParent")
        val fillToConstraints: Dimension.Coercible get() = DimensionDescription("fillToConstraints")
        fun preferredValue(dp: Dp): Dimension.MinCoercible = DimensionDescription("preferredValue($dp)")
        fun value(dp: Dp): Dimension = DimensionDescription("value($dp)")
        fun percent(percent: Float): Dimension = DimensionDescription("percent($percent)")
    }
}

private data class DimensionDescription(val description: String) :
    Dimension.Coercible, Dimension.MinCoercible, Dimension.MaxCoercible {
    override fun toString() = description
}

/** Tells tools about a layout's design; the stand-in has none to tell. */
interface DesignInfoProvider {
    fun getDesignInfo(startX: Int, startY: Int, args: String): String
}

/** Measures a ConstraintLayout's children; the stand-in measures nothing, so it has no design info. */
open class Measurer : DesignInfoProvider {
    override fun getDesignInfo(startX: Int, startY: Int, args: String): String = ""
}

val DesignInfoDataKey = SemanticsPropertyKey<DesignInfoProvider>("DesignInfoProvider")

var SemanticsPropertyReceiver.designInfoProvider: DesignInfoProvider
    get() = throw UnsupportedOperationException("designInfoProvider is write-only")
    set(value) {
        this[DesignInfoDataKey] = value
    }

/** The optimization levels of the solver; kept for the signature only. */
object Optimizer {
    const val OPTIMIZATION_STANDARD = 257
}

@Composable
fun ConstraintLayout(
    modifier: Modifier = Modifier,
    optimizationLevel: Int = Optimizer.OPTIMIZATION_STANDARD,
    content: @Composable ConstraintLayoutScope.() -> Unit,
) {
    // optimizationLevel is not read anywhere, where ConstraintLayout for Compose hands it to its
    // measurer's solver.
    val measurer = remember { Measurer() }
    val scope = remember { ConstraintLayoutScope() }
    // SemanticsConfiguration.applyTo has no branch for the design-info key set here, so the
    // measurer stays in the semantics block and never reaches the node.
    UiNode("ConstraintLayout", modifier.semantics { designInfoProvider = measurer }) {
        scope.reset()
        scope.content()
    }
}

/**
 * The measure policy of a ConstraintLayout laid out by hand, and what to run when [scope]'s helpers
 * change: that asks for a new measure by flipping [remeasureRequesterState]. The policy makes its
 * node a "ConstraintLayout" and measures nothing; [measurer] has nothing to measure.
 */
@Composable
fun rememberConstraintLayoutMeasurePolicy(
    scope: ConstraintLayoutScope,
    remeasureRequesterState: MutableState<Boolean>,
    measurer: Measurer,
): Pair<MeasurePolicy, () -> Unit> =
    remember(scope, remeasureRequesterState, measurer) {
        Pair(KindMeasurePolicy("ConstraintLayout", null, null), { remeasureRequesterState.value = !remeasureRequesterState.value })
    }
