// Stand-in for Jetpack Compose Foundation (androidx.compose.foundation.layout): paddings and
// arrangements, kept as values; nothing is laid out. See stubs/README.md.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

@Stable
interface PaddingValues : D.c0_2 {
    fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp
    fun calculateTopPadding(): Dp
    fun calculateRightPadding(layoutDirection: LayoutDirection): Dp
    fun calculateBottomPadding(): Dp

    @Immutable
    data class Absolute(val left: Dp = 0.dp, val top: Dp = 0.dp, val right: Dp = 0.dp, val bottom: Dp = 0.dp) : PaddingValues {
        override fun calculateLeftPadding(layoutDirection: LayoutDirection) = left
        override fun calculateTopPadding() = top
        override fun calculateRightPadding(layoutDirection: LayoutDirection) = right
        override fun calculateBottomPadding() = bottom
    }
}

/**
 * There is no check here or in Absolute. Compose's padding values throw on a negative padding.
 */
@Immutable
internal data class PaddingValuesImpl(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) : PaddingValues {
    override fun calculateLeftPadding(layoutDirection: LayoutDirection) = if (layoutDirection == LayoutDirection.Ltr) start else end
    override fun calculateTopPadding() = top
    override fun calculateRightPadding(layoutDirection: LayoutDirection) = if (layoutDirection == LayoutDirection.Ltr) end else start
    override fun calculateBottomPadding() = bottom
}

@Stable
fun PaddingValues(all: Dp): PaddingValues = PaddingValuesImpl(all, all, all, all)

@Stable
fun PaddingValues(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): PaddingValues =
    PaddingValuesImpl(horizontal, vertical, horizontal, vertical)

@Stable
fun PaddingValues(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): PaddingValues =
    PaddingValuesImpl(start, top, end, bottom)

@Stable
fun PaddingValues.calculateStartPadding(layoutDirection: LayoutDirection): Dp =
    if (layoutDirection == LayoutDirection.Ltr) calculateLeftPadding(layoutDirection) else calculateRightPadding(layoutDirection)

@Stable
fun PaddingValues.calculateEndPadding(layoutDirection: LayoutDirection): Dp =
    if (layoutDirection == LayoutDirection.Ltr) calculateRightPadding(layoutDirection) else calculateLeftPadding(layoutDirection)

/** How children are placed along a row or a column: kept by name and spacing. */
@Immutable
object Arrangement {
    // These interfaces carry only a spacing. Compose's arrangements also have an arrange function
    // that places the children, and these have none.
    @Stable
    interface Horizontal {
        val spacing: Dp get() = 0.dp
    }

    @Stable
    interface Vertical {
        val spacing: Dp get() = 0.dp
    }

    @Stable
    interface HorizontalOrVertical : Horizontal, Vertical {
        override val spacing: Dp get() = 0.dp
    }

    private class Named(val name: String, override val spacing: Dp = 0.dp) : HorizontalOrVertical {
        override fun toString() = "Arrangement#$name"
    }

    @Stable val Start: Horizontal = Named("Start")
    @Stable val End: Horizontal = Named("End")
    @Stable val Top: Vertical = Named("Top")
    @Stable val Bottom: Vertical = Named("Bottom")
    @Stable val Center: HorizontalOrVertical = Named("Center")
    @Stable val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")
    @Stable val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")
    @Stable val SpaceAround: HorizontalOrVertical = Named("SpaceAround")

    /** Center, as the decompiled Kotlin callers name it */
    val e: HorizontalOrVertical get() = Center

    @Stable
    fun spacedBy(space: Dp): HorizontalOrVertical = Named("spacedBy($space)", space)

    // The alignment is kept only inside the name string. It affects nothing else.
    @Stable
    fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal = Named("spacedBy($space, $alignment)", space)

    @Stable
    fun spacedBy(space: Dp, alignment: Alignment.Vertical): Vertical = Named("spacedBy($space, $alignment)", space)
}
