// Stand-in for Jetpack Compose Foundation (androidx.compose.foundation.pager): a pager shows its
// current page only, below a "HorizontalPager" node; scrolling to a page makes it current. See
// stubs/README.md.
package androidx.compose.foundation.pager

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.unit.dp

@Stable
abstract class PagerState(currentPage: Int = 0) {
    private val current = mutableIntStateOf(currentPage)

    abstract val pageCount: Int
    val currentPage: Int get() = current.intValue
    val settledPage: Int get() = current.intValue
    val targetPage: Int get() = current.intValue
    val currentPageOffsetFraction: Float get() = 0f
    val isScrollInProgress: Boolean get() = false

    /**
     * The pageOffsetFraction is dropped, so currentPageOffsetFraction is always 0. Every scroll,
     * animated or not, jumps at once.
     */
    suspend fun scrollToPage(page: Int, pageOffsetFraction: Float = 0f) {
        current.intValue = page.coerceIn(0, maxOf(pageCount - 1, 0))
    }

    suspend fun animateScrollToPage(page: Int, pageOffsetFraction: Float = 0f, animationSpec: AnimationSpec<Float>? = null) =
        scrollToPage(page, pageOffsetFraction)
}

private class DefaultPagerState(initialPage: Int, var count: () -> Int) : PagerState(initialPage) {
    override val pageCount: Int get() = count()
}

@Composable
fun rememberPagerState(initialPage: Int = 0, initialPageOffsetFraction: Float = 0f, pageCount: () -> Int): PagerState {
    val state = remember { DefaultPagerState(initialPage, pageCount) }
    state.count = pageCount
    return state
}

interface PagerScope

internal object PagerScopeInstance : PagerScope

@Composable
fun HorizontalPager(
    state: PagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((index: Int) -> Any)? = null,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) {
    UiNode("HorizontalPager", modifier, mapOf("page" to state.currentPage, "pageCount" to state.pageCount)) {
        val page = state.currentPage
        if (page in 0 until state.pageCount) {
            key(key?.invoke(page) ?: page) { PagerScopeInstance.pageContent(page) }
        }
    }
}
