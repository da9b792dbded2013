/*
 * Maps each list item to its id, for use as a lazy-list key.
 */
package app.home

internal class ItemKeySelector : (ListItem)-> Any {
    override fun invoke(listItem: ListItem): Any = listItem.id
}
