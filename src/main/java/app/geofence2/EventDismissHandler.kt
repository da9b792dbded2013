/*
 * Performs one of two callbacks chosen by kind. Kind 0 dismisses an event by id in the view
 * model's store. Other kinds clear a Boolean state and may fire the owner's ActionLauncher.
 */
package app.geofence2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.actions.ActionLauncher

// kind selects which of the two callbacks this instance performs
class EventDismissHandler(val kind: Int, val owner: Any, val target: Any) : (Any?) -> Unit {
   override fun invoke(input: Any?): Unit {
      when (kind) {
         0 -> {
            val dismissedEventId = input as String
            // The dismissal runs in a launched coroutine, so invoke returns before the store is
            // updated.
            val viewModel = target as GeofenceViewModel
            (owner as CoroutineScope).launch { viewModel.eventStore.dismiss(dismissedEventId) }
            return Unit
         }
         else -> {
            // The input decides only whether the launcher fires; the state is set to false either
            // way.
            val dontAsk = input as Boolean
            (target as MutableState<Boolean>).value = false
            if (dontAsk) {
               (owner as ActionLauncher).launch(Unit)
            }
            return  Unit
         }
      }
   }
}
