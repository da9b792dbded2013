/*
 * Maps a list position to a value by applying mapper to that item.
 */
package app.checklist

class IndexedItemMapper(val items: List<Any?>, val mapper: Function1<Any?, Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = mapper(items[index])
}
