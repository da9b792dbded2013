package toggles

import app.config.ConfigRepository
import app.config.IntConfigFlow
import kotlinx.coroutines.flow.Flow

/**
 * The named integer toggle; an entry not stored yet is written with the default, 5.
 */
fun ConfigRepository.observeInteger(key: String): Flow<Int> =
    IntConfigFlow(upstream = observeConfig("integer", key, appContext), owner = this)
