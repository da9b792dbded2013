/*
 * Converts each ProjectEvent in a list into ProjectEventCompactViewData and passes the whole
 * mapped list to the delegate in one emission.
 */
package app.projects

import app.projectevents.ProjectEventType
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.ProjectEvent

class ProjectEventMapper(private val delegate: FlowCollector<List<ProjectEventCompactViewData>>) : FlowCollector<List<ProjectEvent>> {
    override suspend fun emit(value: List<ProjectEvent>) {
        delegate.emit(
            value.map {
                // A type value that matches none of the three entries maps to Default, and a null
                // description becomes an empty string.
                val type = it.type
                ProjectEventCompactViewData(
                    // Unknown types fall back to the default type
                    listOf(ProjectEventType.Default, ProjectEventType.Image, ProjectEventType.Checklist)
                        .find { e -> e.value == type } ?: ProjectEventType.Default,
                    it.description ?: "",
                    it.documentId!!
                )
            }
        )
    }
}
