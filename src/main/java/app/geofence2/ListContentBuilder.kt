/*
 * Either fills a lazy list or stores a callback, chosen by kind. With kind 0 the invocation
 * receives a LazyListScope and emits one swipe-to-dismiss row per GeoFenceLogEventView, labelled
 * by its transaction code and dismissing by event id. In that case intentLauncher holds the list
 * and onResultState holds the dismiss callback. Other kinds store the input callback into the
 * onResultState MutableState and return intentLauncher.
 */
package app.geofence2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.drawer.TextItem
import app.ui.dismiss.SwipeToDismiss
import se.lordevik.R

// kind selects which of the two callbacks this instance performs
class ListContentBuilder(val kind: Int, val intentLauncher: Any, val onResultState: Any) : (Any?) -> Any {
   override fun invoke(input: Any?): Any {
      when(kind) {
         0 -> {
            val lazyListScope = input as LazyListScope
            val list = intentLauncher as List<GeoFenceLogEventView>
            val onDismiss = onResultState as (String) -> Unit
            // Rows are keyed by eventId, so ids must be unique within the list, because a
            // LazyColumn rejects duplicate keys.
            lazyListScope.itemsIndexed(list, key = { _, e -> e.eventId }) { _, logEvent ->
               SwipeToDismiss(startToEndAction = { onDismiss(logEvent.eventId) }) {
                  // Transaction codes: 1 entered, 2 exited, 4 dwelling
                  TextItem(logEvent.genericListItemData.copy(text = stringResource (when(logEvent.transaction) {
                     1 -> R.string.geofence_log_event_entered
                     2 -> R.string.geofence_log_event_exit
                     4 -> R.string.geofence_log_event_dwell
                     else -> null
                  } ?: 0)),
                     Modifier.clickable(onClick = {})) {
                     PermissionsScreens(logEvent)
                  }
               }
            }
            return Unit
         }
         else -> {
            val onResult = input as (Any?) -> Any
            (onResultState as MutableState<Any>).value = onResult
            return intentLauncher
         }
      }
   }
}
