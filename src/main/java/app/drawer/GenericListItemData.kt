/*
 * Holds the texts of one list item; only the main text is required.
 */
package app.drawer

data class GenericListItemData(
    val secondaryText: String? = null,
    val overlineText: String? = null,
    val trailing: String? = null,
    val text: String
)
