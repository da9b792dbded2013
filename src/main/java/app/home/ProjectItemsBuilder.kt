/*
 * Builds the image-suggestion section: a Title item first, then one ImageSuggestionForProject per
 * entry. Each entry carries the project name twice, the local image content Uri, the project id
 * and the image id.
 */
package app.home

import android.net.Uri

class ProjectItemsBuilder(private val projects: List<ProjectImages>) {
    fun build(): List<ListItem> {
        val items = mutableListOf<ListItem>(ListItem.Title(2131886368))
        // Project name and documentId are asserted with !!, so an entry lacking either throws.
        items.addAll(projects.map {
            ListItem.ImageSuggestionForProject(
                it.project.name!!,
                it.project.name!!,
                Uri.parse(it.image.localImage.contentUri),
                it.project.documentId!!,
                it.image.localImage.id
            )
        })
        // A header without entries is not shown
        if (items.size == 1) {
            items.clear()
        }
        return items
    }
}
