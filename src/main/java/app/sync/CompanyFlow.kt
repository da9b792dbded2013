/*
 * Flow of Company resources over a source flow. Each collect subscribes to the source and feeds
 * its values through a new CompanyCollector.
 */
package app.sync

import resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.Company

class CompanyFlow(source: Flow<Resource<*>>) : Flow<Resource<Company>> {

  private val source: Flow<Resource<*>> = source

  override suspend fun collect(collector: FlowCollector<Resource<Company>>) {
    source.collect(CompanyCollector(collector))
  }
}
