/*
 * Unwraps Resource values of project lists: each value is logged through ActionLogger with the
 * view model's eventRepository, and only non-null data reaches downstream.
 */
package app.home

import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.Project
import resource.Resource
import app.logging.ActionLogger

class ProjectResultCollector(
    private val downstream: FlowCollector<List<Project>>,
    private val repository: HomeViewModel
) : FlowCollector<Resource<List<Project>>> {
    override suspend fun emit(value: Resource<List<Project>>) {
        ActionLogger.logResource(value, repository.eventRepository)
        value.data?.let { downstream.emit(it) }
    }
}
