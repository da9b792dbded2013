// Stand-in for AndroidX paging-compose (androidx.paging.compose): a flow of PagingData collected
// into the composition. The pages are kept by the real paging-common PagingDataPresenter, which
// asks the PagingSource for them; the list it shows is a Compose state, so readers recompose
// when a page arrives. See stubs/README.md.
package androidx.paging.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.paging.ItemSnapshotList
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

class LazyPagingItems<T : Any> internal constructor(private val pagingDataFlow: Flow<PagingData<T>>) {

    private val presenter = object : PagingDataPresenter<T>(Dispatchers.Main) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            // The pages are read back through snapshot() once the presenter has stored them.
        }
    }

    /** The items as loaded so far; null stands for an item counted but not loaded. */
    var itemSnapshotList: ItemSnapshotList<T> by mutableStateOf(presenter.snapshot())
        private set

    val itemCount: Int get() = itemSnapshotList.size

    /** The item at index, null while not loaded; reading it asks the presenter for the pages near it. */
    operator fun get(index: Int): T? {
        presenter[index]
        return itemSnapshotList[index]
    }

    init {
        presenter.addOnPagesUpdatedListener { itemSnapshotList = presenter.snapshot() }
    }

    // Each new PagingData (a new generation of the source) replaces the one presented before.
    internal suspend fun collect() {
        pagingDataFlow.collectLatest { presenter.collectFrom(it) }
    }
}

@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(
    context: CoroutineContext = EmptyCoroutineContext,
): LazyPagingItems<T> {
    val items = remember(this) { LazyPagingItems(this) }
    LaunchedEffect(items) {
        if (context == EmptyCoroutineContext) items.collect() else withContext(context) { items.collect() }
    }
    return items
}
