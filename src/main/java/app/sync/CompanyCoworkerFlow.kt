/*
 * Wraps a flow of coworker resources so that each upstream emission is logged and then passed on
 * as a list of CompanyCoworker values tied to one company. collect hands upstream a
 * CoworkerCollector, which logs through the repository's error reporter before mapping, so
 * downstream gets one list for each upstream item.
 */
package app.sync

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.logging.ActionLogger
import resource.Resource
import se.lordevik.entities.Company
import se.lordevik.entities.Coworker

class CompanyCoworkerFlow(private val upstream: Flow<Resource<List<Coworker>>>, private val controller: ProjectRepository, private val company: Company) : Flow<List<CompanyCoworker>> {
    override suspend fun collect(collector: FlowCollector<List<CompanyCoworker>>) {
        upstream.collect(CoworkerCollector(collector, controller, company))
    }

    class CoworkerCollector(private val collector: FlowCollector<List<CompanyCoworker>>, private val controller: ProjectRepository, private val company: Company) : FlowCollector<Resource<List<Coworker>>> {
        override suspend fun emit(value: Resource<List<Coworker>>) {

            ActionLogger.logResource(value, controller.errorReporter)

            collector.emit(
                    value.data.orEmpty().map {
                        CompanyCoworker(company, it)
                    }
            )
        }
    }
}
