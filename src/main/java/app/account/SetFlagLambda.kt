/*
 * Suspend callable that writes true under the given Boolean key in a Preferences DataStore, the
 * counterpart of ClearFlagLambda.
 */
package app.account

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

class SetFlagLambda(
    private val client: DataStore<Preferences>,
    private val key: Preferences.Key<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        client.edit { settings: MutablePreferences -> settings[key] = true }
    }
}
