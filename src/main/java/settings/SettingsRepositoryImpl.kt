/*
 * Holds the latest push message in a state flow that starts empty. Each emit replaces the message,
 * and readers get a read-only view.
 */
package settings

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SettingsRepositoryImpl : SettingsRepository {
    private val pushes = MutableStateFlow("")

    override fun emit(message: String) {
        pushes.value = message
    }

    override fun state(): StateFlow<String> = pushes.asStateFlow()
}
