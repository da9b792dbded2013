/*
 * Builds the address-suggestion section: a Title item first, then one AddressSuggestionForProject
 * per project, holding its name and documentId.
 */
package app.home

import se.lordevik.entities.Project

class ProjectNameItemsBuilder(private val projects: List<Project>) {
    fun build(): List<ListItem> {
        val items = mutableListOf<ListItem>(ListItem.Title(2131886370))
        // Both fields are asserted with !!, so a project lacking either throws here.
        items.addAll(projects.map {
            ListItem.AddressSuggestionForProject(
                it.name!!,
                it.documentId!!
            )
        })
        // A header without entries is not shown
        if (items.size == 1) {
            items.clear()
        }
        return items
    }
}
