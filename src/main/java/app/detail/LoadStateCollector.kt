/*
 * Suspends while collecting the given DetailEvent flow to its end, matching each event as an
 * event, image or members load state.
 */
package app.detail

import kotlinx.coroutines.flow.Flow

internal suspend fun LoadStateCollector(load2: Flow<DetailEvent>) {
    load2.collect {
        when (it) {
            is DetailEvent.EventLoadState -> {
            }
            is DetailEvent.ImageLoadState -> {
            }
            is DetailEvent.MembersLoadState -> {
            }
        }
    }
}
