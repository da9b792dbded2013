/*
 * Keeps result set to a ProjectAndImage for one event. Each emitted event switches to new image
 * and member flows, and their latest values are combined into the detail model.
 */
package app.detail

import androidx.compose.runtime.MutableState
import dates.DateConverter
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import app.logging.ErrorLogger
import storage.StorageDownloadLinkHelper
import app.sync.ProjectRepository as ProjectDataSource

internal suspend fun ProjectDetailLoader(
    provider: ProjectDataSource,
    projectId: String,
    eventId: String,
    logger: ErrorLogger,
    urlHelper: StorageDownloadLinkHelper,
    result: MutableState<ProjectAndImage?>
) {
    // flatMapLatest cancels the previous image and member collection when a new event arrives, so
    // lists from an older event are never combined.
    EventFlow(provider.eventFlow(projectId, eventId), logger)
        .flatMapLatest { event ->
            val images = ImageFlow(
                provider.imageFlow(projectId, event.imageId ?: ""),
                logger
            )
            val members = MemberFlow(
                provider.memberFlow(projectId),
                logger
            )
            // Nothing is emitted until images and members have each emitted once. Only the first
            // image's link is resolved, so an empty list gives null.
            combine(flowOf(event), images, members) { event, imageList, members ->
                val links = imageList.map { urlHelper.resolveUrl(it.downloadLink!!) }.firstOrNull()
                val workerMap = event.workers?.map { worker ->
                    val membersById = members?.associateBy { it.userId }
                    // A worker with no matching member userId, or with null members, gets an empty
                    // picture string.
                    WorkerItem(membersById?.get(worker.key)?.picture ?: "", worker.value)
                }
                ProjectAndImage(
                    CheckListAndDateItem(
                        event.checkListItemsCompleted,
                        DateConverter.toLocalDate(event.date!!),
                        event.description ?: ""
                    ), links, workerMap
                )
            }
        }
        .collect {
            result.value = it
        }
}
