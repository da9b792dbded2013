/*
 * Flow of Coworker resources over a source flow. Each collect subscribes to the source and feeds
 * its values through a new CoworkerCollector.
 */
package app.sync

import resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.Coworker

class CoworkerFlow(source: Flow<Resource<*>>) : Flow<Resource<Coworker>> {

  private val source: Flow<Resource<*>> = source

  override suspend fun collect(collector: FlowCollector<Resource<Coworker>>) {
    source.collect(CoworkerCollector(collector))
  }
}
