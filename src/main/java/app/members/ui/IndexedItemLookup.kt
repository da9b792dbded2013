/*
 * Maps a list index to the function's result for that item.
 */
package app.members.ui

class IndexedItemLookup(
    val items: List<Any?>,
    val itemContent: (Any?) -> Any?
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return itemContent(items[index])
    }
}
