/*
 * Pairs the loaded checklist and date item with an optional image URL and an optional worker list.
 */
package app.detail

data class ProjectAndImage(
    val projectEvent: CheckListAndDateItem,
    val projectImageUrl: String?,
    val workerList: List<WorkerItem>?,
)
