/*
 * Looks up items at the given index and returns itemFactory's result for it.
 */
package app.members.ui

class ListItemProducerAlt(
    val items: List<*>,
    val itemFactory: Function1<Any?, Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = itemFactory(items[index])
}
