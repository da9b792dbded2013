package push

import kotlinx.coroutines.flow.StateFlow

/**
 * The latest push notification the messaging service received, for the screens that show it: the
 * service emits each notification's title, the push test screen reads [state].
 */
interface PushFlow {
    fun emit(message: String)

    fun state(): StateFlow<String>
}
