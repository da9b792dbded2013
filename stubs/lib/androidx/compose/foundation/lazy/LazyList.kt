// Stand-in for Jetpack Compose Foundation (androidx.compose.foundation.lazy): lazy lists. With no
// viewport every item is composed (each in a group keyed by its key), below a "LazyColumn" or
// "LazyRow" node; the list state reports all items as visible. See stubs/README.md.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.LayoutElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.unit.dp

@Stable
interface LazyItemScope : E.d_2 {
    fun Modifier.fillParentMaxSize(fraction: Float = 1f): Modifier = this then LayoutElement("fillParentMaxSize", fraction)
    fun Modifier.fillParentMaxWidth(fraction: Float = 1f): Modifier = this then LayoutElement("fillParentMaxWidth", fraction)
    fun Modifier.fillParentMaxHeight(fraction: Float = 1f): Modifier = this then LayoutElement("fillParentMaxHeight", fraction)
    /**
     * The fade and placement specs are dropped, so items never animate.
     */
    fun Modifier.animateItem(
        fadeInSpec: androidx.compose.animation.core.FiniteAnimationSpec<Float>? = null,
        placementSpec: androidx.compose.animation.core.FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset>? = null,
        fadeOutSpec: androidx.compose.animation.core.FiniteAnimationSpec<Float>? = null,
    ): Modifier = this then LayoutElement("animateItem")
}

internal object LazyItemScopeInstance : LazyItemScope

interface LazyListScope : E.D_2 {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit)

    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
    )

    /**
     * The header becomes a plain item. Compose pins a sticky header at the top while the list
     * scrolls past it.
     */
    fun stickyHeader(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit) =
        item(key, contentType, content)
}

/** One item of a lazy list, as the list's DSL gave it. */
internal class LazyItem(val key: Any?, val content: @Composable LazyItemScope.() -> Unit)

internal class LazyListScopeImpl : LazyListScope {
    val items = ArrayList<LazyItem>()

    override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
        items.add(LazyItem(key, content))
    }

    override fun items(
        count: Int,
        key: ((index: Int) -> Any)?,
        contentType: (index: Int) -> Any?,
        itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
    ) {
        // The contentType is dropped and duplicate keys are not checked here. Compose throws when
        // two items share a key.
        for (i in 0 until count) items.add(LazyItem(key?.invoke(i), itemFor(itemContent, i)))
    }
}

// Outside the composables, so that each item's lambda captures its own index.
internal fun itemFor(itemContent: @Composable LazyItemScope.(Int) -> Unit, index: Int): @Composable LazyItemScope.() -> Unit =
    { itemContent(index) }

inline fun <T> LazyListScope.items(
    items: List<T>,
    noinline key: ((item: T) -> Any)? = null,
    noinline contentType: (item: T) -> Any? = { null },
    crossinline itemContent: @Composable LazyItemScope.(item: T) -> Unit,
) = items(
    count = items.size,
    key = if (key != null) { index: Int -> key(items[index]) } else null,
    contentType = { index: Int -> contentType(items[index]) },
) { itemContent(items[it]) }

inline fun <T> LazyListScope.items(
    items: Array<T>,
    noinline key: ((item: T) -> Any)? = null,
    noinline contentType: (item: T) -> Any? = { null },
    crossinline itemContent: @Composable LazyItemScope.(item: T) -> Unit,
) = items(
    count = items.size,
    key = if (key != null) { index: Int -> key(items[index]) } else null,
    contentType = { index: Int -> contentType(items[index]) },
) { itemContent(items[it]) }

inline fun <T> LazyListScope.itemsIndexed(
    items: List<T>,
    noinline key: ((index: Int, item: T) -> Any)? = null,
    crossinline contentType: (index: Int, item: T) -> Any? = { _, _ -> null },
    crossinline itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit,
) = items(
    count = items.size,
    key = if (key != null) { index: Int -> key(index, items[index]) } else null,
    contentType = { index -> contentType(index, items[index]) },
) { itemContent(it, items[it]) }

inline fun <T> LazyListScope.itemsIndexed(
    items: Array<T>,
    noinline key: ((index: Int, item: T) -> Any)? = null,
    crossinline contentType: (index: Int, item: T) -> Any? = { _, _ -> null },
    crossinline itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit,
) = items(
    count = items.size,
    key = if (key != null) { index: Int -> key(index, items[index]) } else null,
    contentType = { index -> contentType(index, items[index]) },
) { itemContent(it, items[it]) }

interface LazyListItemInfo : E.j_2 {
    override val index: Int
    val key: Any
    val offset: Int
    override val size: Int
    val contentType: Any? get() = null
}

interface LazyListLayoutInfo {
    val visibleItemsInfo: List<LazyListItemInfo>
    val totalItemsCount: Int

    /** Nothing is measured: the viewport has no extent. */
    val viewportStartOffset: Int get() = 0
    val viewportEndOffset: Int get() = 0

    /** visibleItemsInfo, as the decompiled callers name it */
    fun j(): List<LazyListItemInfo> = visibleItemsInfo

    /** viewportEndOffset, as the decompiled callers name it */
    fun c(): Int = viewportEndOffset

    /** viewportStartOffset, as the decompiled callers name it */
    fun f(): Int = viewportStartOffset
}

/**
 * Nothing is measured, so every item reports offset 0 and size 0.
 */
private class ItemInfo(override val index: Int, override val key: Any) : LazyListItemInfo {
    override val offset: Int get() = 0
    override val size: Int get() = 0
}

@Stable
class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) : E.F_2 {
    private val first = mutableIntStateOf(firstVisibleItemIndex)
    private val offset = mutableIntStateOf(firstVisibleItemScrollOffset)
    internal var keys: List<Any> = emptyList()

    val firstVisibleItemIndex: Int get() = first.intValue
    val firstVisibleItemScrollOffset: Int get() = offset.intValue
    val isScrollInProgress: Boolean get() = false
    /**
     * The answer comes from the item count, not from a measured viewport. For example, with 3
     * items and first at 1, the check is 1 < 2, which is true. In Compose, a short list that fits
     * on screen would give false.
     */
    val canScrollForward: Boolean get() = first.intValue < keys.size - 1
    val canScrollBackward: Boolean get() = first.intValue > 0

    /** Every item is composed and shown, so every item is visible. */
    val layoutInfo: LazyListLayoutInfo
        get() {
            val k = keys
            return object : LazyListLayoutInfo {
                override val visibleItemsInfo: List<LazyListItemInfo> = k.mapIndexed { i, key -> ItemInfo(i, key) }
                override val totalItemsCount: Int = k.size
            }
        }

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        // A negative index becomes 0, but an index past the last item is stored as given. Compose
        // never reports a first visible index beyond the items.
        first.intValue = index.coerceAtLeast(0)
        offset.intValue = scrollOffset
    }

    /**
     * This jumps at once with no animation, which is why isScrollInProgress is always false.
     */
    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)
}

@Composable
fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    remember { LazyListState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

private data class IndexKey(val index: Int)

@Composable
internal fun LazyListContent(kind: String, modifier: Modifier, state: LazyListState?, content: LazyListScope.() -> Unit) {
    val scope = LazyListScopeImpl().apply(content)
    state?.keys = scope.items.mapIndexed { i, item -> item.key ?: IndexKey(i) }
    UiNode(kind, modifier) {
        for ((i, item) in scope.items.withIndex()) {
            key(item.key ?: IndexKey(i)) {
                item.content(LazyItemScopeInstance)
            }
        }
    }
}

@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    LazyListContent("LazyColumn", modifier, state, content)
}

@Composable
fun LazyRow(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = if (!reverseLayout) Arrangement.Start else Arrangement.End,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    LazyListContent("LazyRow", modifier, state, content)
}
