/*
 * Turns a collection of companies into one live, flat list of their coworkers. Each company, which
 * must have a documentId, gets a Firestore coworkers query. That query is wrapped in a per-company
 * coworker flow, and all these flows are combined, so a change for any company emits the whole
 * list again.
 */
package app.sync

import app.chat.data.asFlow
import app.firestore.CoworkerQueries
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import se.lordevik.entities.Company

class CompanyFlatMapLambda(val repository: ProjectRepository) {
    suspend operator fun invoke(upstream: FlowCollector<List<CompanyCoworker>>, companies: Collection<Company>) {
        val sources: List<Flow<Collection<CompanyCoworker>>> = companies.map { company ->
            val documentId = company.documentId!!
            val query = CoworkerQueries.coworkersQuery(repository.firestore, documentId)
            // Ordering by userId keeps each company's coworkers in a stable order across
            // emissions.
            val orderedQuery = query.orderBy("userId")
            CompanyCoworkerFlow(
                CoworkersFlow(
                    orderedQuery.asFlow(
                        CoworkersErrorHandler(repository)
                    )
                ), repository, company
            )
        }
        // With no companies, collectors still get one empty list instead of depending on how zero
        // sources are combined.
        val combined: Flow<List<Collection<CompanyCoworker>>> =
            if (sources.isEmpty()) flowOf(emptyList()) else FlowArrayCombiner(sources.toTypedArray())
        // Every company contributes its own coworker collection; emit them as one flat list.
        upstream.emitAll(combined.map { it.flatten() })
    }
}
