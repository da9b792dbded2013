/*
 * Turns a stream of company list resources into plain company collections, and logs every resource
 * through the repository's error reporter as it arrives.
 */
package app.sync

import app.logging.ActionLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.Company

class CompanyCollectionFlow(
    val companies: CompanyListFlow,
    val repository: ProjectRepository
) :
    Flow<Collection<Company>> {

    override suspend fun collect(companies: FlowCollector<Collection<Company>>) {
        this.companies.collect {
            ActionLogger.logResource(it, repository.errorReporter)
            val data = it.data
            // A resource without data is logged but not emitted, so collectors see only lists that
            // exist.
            if (data != null) {
                companies.emit(data)
            }
        }
    }

}
