package app.home

import android.net.Uri

class ProjectItemsBuilder(private val projects: List<ProjectImages>) {
    fun build(): List<HomeItem> {
        // The header is always the first entry, before any project.
        val items = mutableListOf<HomeItem>(HomeItem.Header(2131886368))
        items.addAll(projects.map {
            // The project name fills both text fields; a null name or document id throws
            // NullPointerException.
            HomeItem.ImageSuggestion(
                it.project.name!!,
                it.project.name!!,
                Uri.parse(it.image.image.uri),
                it.project.documentId!!,
                it.image.image.id
            )
        })
        // A header without entries is not shown
        if (items.size == 1) {
            items.clear()
        }
        return items
    }
}
