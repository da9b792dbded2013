package app.geofence

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that a tab click launches ([LaunchOnce]): the pager scrolls to the tab's page.
 * The continuation is the one a suspend lambda is created with; LaunchOnce passes none.
 */
internal class PagerScrollCoroutine(
    private val pagerState: PagerState,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        pagerState.animateScrollToPage(page)
    }
}
