/*
 * Index-to-item mapping with a non-null result, as lazy-list keys require.
 */
package app.members.ui

class IndexedItemMapper2(
    val itemContent: (Any?) -> Any,
    val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return itemContent(items[index])
    }
}
