// Stand-in for Jetpack Compose Foundation (androidx.compose.foundation.relocation): bringing a
// node into view. Nothing scrolls on the stand-in's screen, where every node is shown, so a
// request has nothing to move. See stubs/README.md.
package androidx.compose.foundation.relocation

import androidx.compose.runtime.Stable
import androidx.compose.ui.LayoutElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect

@Stable
interface BringIntoViewRequester {
    suspend fun bringIntoView(rect: Rect? = null)
}

fun BringIntoViewRequester(): BringIntoViewRequester = object : BringIntoViewRequester {
    override suspend fun bringIntoView(rect: Rect?) {}
}

fun Modifier.bringIntoViewRequester(bringIntoViewRequester: BringIntoViewRequester): Modifier =
    this then LayoutElement("bringIntoViewRequester", bringIntoViewRequester)
