// Stand-in for Jetpack Compose Foundation (androidx.compose.foundation.layout): the size, padding,
// offset and inset modifiers. They are kept in the chain and not acted on: nothing is laid out.
// See stubs/README.md.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.LayoutElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

@Stable
fun Modifier.padding(all: Dp): Modifier = this then LayoutElement("padding", PaddingValues(all))

@Stable
fun Modifier.padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): Modifier =
    this then LayoutElement("padding", PaddingValues(horizontal, vertical))

@Stable
fun Modifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): Modifier =
    this then LayoutElement("padding", PaddingValues(start, top, end, bottom))

@Stable
fun Modifier.padding(paddingValues: PaddingValues): Modifier = this then LayoutElement("padding", paddingValues)

@Stable
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this then LayoutElement("fillMaxWidth", fraction)

@Stable
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = this then LayoutElement("fillMaxHeight", fraction)

@Stable
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this then LayoutElement("fillMaxSize", fraction)

@Stable
fun Modifier.size(size: Dp): Modifier = this then LayoutElement("size", DpSize(size, size))

@Stable
fun Modifier.size(width: Dp, height: Dp): Modifier = this then LayoutElement("size", DpSize(width, height))

@Stable
fun Modifier.size(size: DpSize): Modifier = this then LayoutElement("size", size)

@Stable
fun Modifier.width(width: Dp): Modifier = this then LayoutElement("width", width)

@Stable
fun Modifier.height(height: Dp): Modifier = this then LayoutElement("height", height)

@Stable
fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier =
    this then LayoutElement("heightIn", min to max)

@Stable
fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier =
    this then LayoutElement("widthIn", min to max)

@Stable
fun Modifier.defaultMinSize(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified): Modifier =
    this then LayoutElement("defaultMinSize", minWidth to minHeight)

/**
 * Only the alignment is kept: the unbounded flag is dropped here and in the two wrapContent
 * modifiers below. Compose uses that flag to let the content measure past the incoming
 * constraints.
 */
@Stable
fun Modifier.wrapContentWidth(align: Alignment.Horizontal = Alignment.CenterHorizontally, unbounded: Boolean = false): Modifier =
    this then LayoutElement("wrapContentWidth", align)

@Stable
fun Modifier.wrapContentHeight(align: Alignment.Vertical = Alignment.CenterVertically, unbounded: Boolean = false): Modifier =
    this then LayoutElement("wrapContentHeight", align)

@Stable
fun Modifier.wrapContentSize(align: Alignment = Alignment.Center, unbounded: Boolean = false): Modifier =
    this then LayoutElement("wrapContentSize", align)

@Stable
fun Modifier.offset(x: Dp = 0.dp, y: Dp = 0.dp): Modifier = this then LayoutElement("offset", x to y)

@Stable
fun Modifier.offset(offset: Density.() -> IntOffset): Modifier = this then LayoutElement("offset", offset)

/**
 * Only the ratio is kept, and it is not checked. Compose throws for a ratio that is not above
 * zero, and uses matchHeightConstraintsFirst, which this stub drops.
 */
@Stable
fun Modifier.aspectRatio(ratio: Float, matchHeightConstraintsFirst: Boolean = false): Modifier =
    this then LayoutElement("aspectRatio", ratio)

/** Insets of the window (system bars, keyboard...): the Robolectric window has none to apply. */
@Stable
interface WindowInsets {
    companion object
}

/**
 * The insets carry only a name and no edge sizes. Compose's WindowInsets report the size of each
 * edge for a density.
 */
private class NamedInsets(val name: String) : WindowInsets {
    override fun toString() = "WindowInsets.$name"
}

private val safeDrawingInsets: WindowInsets = NamedInsets("safeDrawing")
private val systemBarsInsets: WindowInsets = NamedInsets("systemBars")
private val imeInsets: WindowInsets = NamedInsets("ime")
private val navigationBarsInsets: WindowInsets = NamedInsets("navigationBars")
private val statusBarsInsets: WindowInsets = NamedInsets("statusBars")

val WindowInsets.Companion.safeDrawing: WindowInsets
    @Composable get() = safeDrawingInsets
val WindowInsets.Companion.systemBars: WindowInsets
    @Composable get() = systemBarsInsets
val WindowInsets.Companion.ime: WindowInsets
    @Composable get() = imeInsets
val WindowInsets.Companion.navigationBars: WindowInsets
    @Composable get() = navigationBarsInsets
val WindowInsets.Companion.statusBars: WindowInsets
    @Composable get() = statusBarsInsets

fun Modifier.windowInsetsPadding(insets: WindowInsets): Modifier = this then LayoutElement("windowInsetsPadding", insets)
fun Modifier.imePadding(): Modifier = this then LayoutElement("imePadding")
fun Modifier.systemBarsPadding(): Modifier = this then LayoutElement("systemBarsPadding")
fun Modifier.navigationBarsPadding(): Modifier = this then LayoutElement("navigationBarsPadding")
fun Modifier.statusBarsPadding(): Modifier = this then LayoutElement("statusBarsPadding")
