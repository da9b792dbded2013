/*
 * Returns itemFactory applied to items[index]; an index outside the list throws.
 */
package app.members.ui

class ListItemProducer(
    val items: List<*>,
    val itemFactory: Function1<Any?, Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = itemFactory(items[index])
}
