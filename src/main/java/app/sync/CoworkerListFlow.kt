/*
 * Flow of Coworker-list resources over a source flow. Each collect subscribes to the source
 * through a new CoworkerListCollector that wraps the caller's collector.
 */
package app.sync

import resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.Coworker

class CoworkerListFlow(source: Flow<Resource<*>>) : Flow<Resource<List<Coworker>>> {

  private val source: Flow<Resource<*>> = source

  override suspend fun collect(collector: FlowCollector<Resource<List<Coworker>>>) {
    source.collect(CoworkerListCollector(collector))
  }
}
