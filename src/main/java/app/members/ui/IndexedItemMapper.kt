/*
 * Maps a list index to transform applied to that item.
 */
package app.members.ui

class IndexedItemMapper(
    private val items: List<Any?>,
    private val transform: (Any?) -> Any?,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = transform(items[index])
}
