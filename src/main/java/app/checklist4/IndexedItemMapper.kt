/*
 * Maps an index to itemContent(index, items[index]); an out-of-range index throws from the list
 * lookup.
 */
package app.checklist4

class IndexedItemMapper(
    private val itemContent: (Int, Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return itemContent(index, item)
    }
}
