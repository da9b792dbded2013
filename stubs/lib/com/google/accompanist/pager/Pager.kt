// Stand-in for Accompanist Pager (com.google.accompanist.pager): HorizontalPager and PagerState. The
// pager is a "HorizontalPager" node with "currentPage" and "pageCount" that composes the page
// being shown; scrolling moves to a page at once, without animation. A swipe (the node's
// "onSwipeEndToStart" / "onSwipeStartToEnd") moves to the next / previous page. See stubs/README.md.
package com.google.accompanist.pager

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@RequiresOptIn(message = "Accompanist Pager is experimental. The API may be changed in the future.")
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalPagerApi

@Stable
interface PagerScope {
    val currentPage: Int
    val currentPageOffset: Float
}

@Stable
class PagerState(currentPage: Int = 0) {
    private var _currentPage by mutableIntStateOf(currentPage)

    /** The number of pages, as the pager that shows this state last said. */
    var pageCount: Int by mutableIntStateOf(0)
        internal set

    var currentPage: Int
        get() = _currentPage
        internal set(value) {
            _currentPage = value
        }

    val currentPageOffset: Float get() = 0f
    val targetPage: Int get() = currentPage
    val isScrollInProgress: Boolean get() = false

    suspend fun scrollToPage(page: Int, pageOffset: Float = 0f) {
        currentPage = page.coerceIn(0, maxOf(pageCount - 1, 0))
    }

    suspend fun animateScrollToPage(page: Int, pageOffset: Float = 0f) = scrollToPage(page, pageOffset)
}

@Composable
fun rememberPagerState(initialPage: Int = 0): PagerState = remember { PagerState(currentPage = initialPage) }

@ExperimentalPagerApi
@Composable
fun HorizontalPager(
    count: Int,
    modifier: Modifier = Modifier,
    state: PagerState = rememberPagerState(),
    reverseLayout: Boolean = false,
    itemSpacing: Dp = 0.dp,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    key: ((page: Int) -> Any)? = null,
    userScrollEnabled: Boolean = true,
    content: @Composable PagerScope.(page: Int) -> Unit,
) {
    state.pageCount = count
    // A page that is gone (the list got shorter) shows the last one, as a scrolled list does.
    val page = state.currentPage.coerceIn(0, maxOf(count - 1, 0))
    val swipes = if (!userScrollEnabled) emptyMap() else mapOf(
        "onSwipeEndToStart" to { state.currentPage = (page + 1).coerceAtMost(maxOf(count - 1, 0)) },
        "onSwipeStartToEnd" to { state.currentPage = (page - 1).coerceAtLeast(0) },
    )
    UiNode("HorizontalPager", modifier, mapOf("currentPage" to page, "pageCount" to count) + swipes) {
        if (page in 0 until count) {
            val scope = object : PagerScope {
                override val currentPage: Int get() = state.currentPage
                override val currentPageOffset: Float get() = state.currentPageOffset
            }
            Box { scope.content(page) }
        }
    }
}
