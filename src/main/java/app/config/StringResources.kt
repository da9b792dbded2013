package app.config

import app.di.Screen
import kotlinx.coroutines.flow.Flow

/**
 * The developer toggles: the start screen and named boolean switches, each observed as a flow.
 */
interface StringResources {
    fun toggle(): Flow<Screen>
    fun isDebugEnabled(key: String): Flow<Boolean>
}
