// Stand-in for Jetpack Compose Foundation (androidx.compose.foundation.shape): shapes with corners,
// kept as values. See stubs/README.md.
package androidx.compose.foundation.shape

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A corner's size: in dp or as a percent of the shorter side. */
@Immutable
data class CornerSize(val size: Dp? = null, val percent: Int? = null)

@Stable
fun CornerSize(size: Dp): CornerSize = CornerSize(size, null)

/**
 * Any percent is kept here, while Compose throws IllegalArgumentException for one outside 0 to
 * 100.
 */
@Stable
fun CornerSize(percent: Int): CornerSize = CornerSize(null, percent)

abstract class CornerBasedShape(
    val topStart: CornerSize,
    val topEnd: CornerSize,
    val bottomEnd: CornerSize,
    val bottomStart: CornerSize,
) : Shape

/**
 * The corners build no outline here, while in Compose createOutline turns them into a rounded
 * rectangle.
 */
@Immutable
class RoundedCornerShape(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize) :
    CornerBasedShape(topStart, topEnd, bottomEnd, bottomStart) {
    fun copy(
        topStart: CornerSize = this.topStart,
        topEnd: CornerSize = this.topEnd,
        bottomEnd: CornerSize = this.bottomEnd,
        bottomStart: CornerSize = this.bottomStart,
    ) = RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)

    override fun equals(other: Any?) = other is RoundedCornerShape && topStart == other.topStart &&
        topEnd == other.topEnd && bottomEnd == other.bottomEnd && bottomStart == other.bottomStart

    override fun hashCode() = ((topStart.hashCode() * 31 + topEnd.hashCode()) * 31 + bottomEnd.hashCode()) * 31 + bottomStart.hashCode()
    override fun toString() = "RoundedCornerShape($topStart, $topEnd, $bottomEnd, $bottomStart)"
}

@Stable
fun RoundedCornerShape(corner: CornerSize) = RoundedCornerShape(corner, corner, corner, corner)

@Stable
fun RoundedCornerShape(size: Dp) = RoundedCornerShape(CornerSize(size))

@Stable
fun RoundedCornerShape(percent: Int) = RoundedCornerShape(CornerSize(percent))

@Stable
fun RoundedCornerShape(topStart: Dp = 0.dp, topEnd: Dp = 0.dp, bottomEnd: Dp = 0.dp, bottomStart: Dp = 0.dp) =
    RoundedCornerShape(CornerSize(topStart), CornerSize(topEnd), CornerSize(bottomEnd), CornerSize(bottomStart))

val CircleShape = RoundedCornerShape(50)
