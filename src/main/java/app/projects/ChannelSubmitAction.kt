/*
 * A submit handler that sends the project id and the channel id once the channel is known, and
 * otherwise only marks a submit as pending.
 */
package app.projects

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class ChannelSubmitAction(
    private val onSubmit: (projectId: String, channelSnapshot: String) -> Unit,
    private val formState: ProjectViewModel2,
    private val channelState: State<ChannelState>,
    private val isSubmitting: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        when (val c = channelState.value) {
            // While the channel is loading nothing is sent, so a later call has to do the actual
            // submit.
            ChannelState.Loading -> isSubmitting.value = true
            is ChannelState.Success -> {
                isSubmitting.value = false
                onSubmit(formState.projectId, c.channelId)
            }
        }

    }
}
