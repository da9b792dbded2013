/*
 * Flow of Company-list resources over a query-snapshot source. Each collect subscribes to the
 * source and passes the caller's collector, cast to an Any? collector, into a
 * CompanyListCollector.
 */
package app.sync

import resource.Resource
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.Company

class CompanyListFlow(source: Flow<Resource<QuerySnapshot>>) : Flow<Resource<List<Company>>> {

  private val source: Flow<Resource<QuerySnapshot>> = source

  override suspend fun collect(collector: FlowCollector<Resource<List<Company>>>) {
    source.collect(CompanyListCollector(collector as FlowCollector<Any?>))
  }
}
