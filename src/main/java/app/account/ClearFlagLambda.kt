/*
 * Suspend callable that sets the given Boolean preference to false in a Preferences DataStore, the
 * counterpart of SetFlagLambda, which writes true.
 */
package app.account

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

class ClearFlagLambda(
    private val client: DataStore<Preferences>,
    private val key: Preferences.Key<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // edit suspends until the change is written, so code that resumes after invoke sees the
        // flag cleared.
        client.edit { settings: MutablePreferences ->
            settings[key] = false
        }
    }
}
