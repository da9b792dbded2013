package checklist

import app.errors.ErrorLogger
import app.logging.log
import app.result.LoadResult
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.ProjectChecklist

class MappingCollector(
    private val upstream: FlowCollector<ProjectChecklist>, private val logger: ErrorLogger
) : FlowCollector<LoadResult<ProjectChecklist>> {
    override suspend fun emit(value: LoadResult<ProjectChecklist>) {
        // Every result is logged, including ones without data.
        log(value, logger)
        val resource = value.data
        // Results without data are not forwarded, so the last shown item stays.
        if (resource != null) upstream.emit(resource)
    }
}
