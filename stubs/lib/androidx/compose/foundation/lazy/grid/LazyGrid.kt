// Stand-in for Jetpack Compose Foundation (androidx.compose.foundation.lazy.grid): lazy grids. As
// with lazy lists, every item is composed, below a "LazyVerticalGrid" node. See stubs/README.md.
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Stable
interface GridCells {
    /**
     * Neither cell kind is checked. Compose throws for a count or a minSize that is not above
     * zero.
     */
    class Fixed(val count: Int) : GridCells
    class Adaptive(val minSize: Dp) : GridCells
}

@Stable
interface LazyGridItemScope

internal object LazyGridItemScopeInstance : LazyGridItemScope

interface LazyGridScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyGridItemScope.() -> Unit)

    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: @Composable LazyGridItemScope.(index: Int) -> Unit,
    )
}

private class GridItem(val key: Any?, val content: @Composable LazyGridItemScope.() -> Unit)

private class LazyGridScopeImpl : LazyGridScope {
    val items = ArrayList<GridItem>()

    override fun item(key: Any?, contentType: Any?, content: @Composable LazyGridItemScope.() -> Unit) {
        items.add(GridItem(key, content))
    }

    override fun items(
        count: Int,
        key: ((index: Int) -> Any)?,
        contentType: (index: Int) -> Any?,
        itemContent: @Composable LazyGridItemScope.(index: Int) -> Unit,
    ) {
        for (i in 0 until count) items.add(GridItem(key?.invoke(i), gridItemFor(itemContent, i)))
    }
}

private fun gridItemFor(itemContent: @Composable LazyGridItemScope.(Int) -> Unit, index: Int): @Composable LazyGridItemScope.() -> Unit =
    { itemContent(index) }

inline fun <T> LazyGridScope.items(
    items: List<T>,
    noinline key: ((item: T) -> Any)? = null,
    noinline contentType: (item: T) -> Any? = { null },
    crossinline itemContent: @Composable LazyGridItemScope.(item: T) -> Unit,
) = items(
    count = items.size,
    key = if (key != null) { index: Int -> key(items[index]) } else null,
    contentType = { index: Int -> contentType(items[index]) },
) { itemContent(items[it]) }

private data class GridIndexKey(val index: Int)

@Composable
fun LazyVerticalGrid(
    columns: GridCells,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    userScrollEnabled: Boolean = true,
    content: LazyGridScope.() -> Unit,
) {
    /**
     * The columns and arrangements are ignored. Items sit in one flat sequence under the node,
     * with no duplicate-key check, unlike Compose, which throws on a repeated key.
     */
    val scope = LazyGridScopeImpl().apply(content)
    UiNode("LazyVerticalGrid", modifier) {
        for ((i, item) in scope.items.withIndex()) {
            key(item.key ?: GridIndexKey(i)) {
                item.content(LazyGridItemScopeInstance)
            }
        }
    }
}
