/*
 * Writes false under owner's showOnboardingFlag through DataStore edit, with the write done in a
 * nested lambda passed to edit.
 */
package app.projects

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.account.dataStore
import kotlinx.coroutines.CoroutineScope

/**
 * Stores false for the onboarding flag in the data store.
 */
class SettingsSyncLambda(
    private val owner: ProjectViewModel2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val dataStore = owner.context.dataStore
        // edit runs the lambda on a mutable copy and suspends until the change is persisted; a
        // failing write throws here.
        dataStore.edit(SettingsWriteLambda(owner))
    }

    private class SettingsWriteLambda(
        private val owner: ProjectViewModel2
    ) : suspend (MutablePreferences) -> Unit {
        override suspend fun invoke(p1: MutablePreferences) {
            p1[owner.showOnboardingFlag] = false
        }
    }

}
