/*
 * Gives every Context one shared Preferences DataStore backed by the file named settings.
 */
package app.account

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore: DataStore<Preferences>
    by preferencesDataStore(name = "settings")
