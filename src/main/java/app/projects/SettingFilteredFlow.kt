/*
 * Turns a Preferences flow into a Boolean flow by reading owner's showOnboardingFlag from each
 * emitted snapshot, emitting one value per snapshot.
 */
package app.projects

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the stored preferences to the onboarding flag, true when it is not set.
 */
class SettingFilteredFlow(private val source: Flow<Preferences>, private val owner: ProjectViewModel2) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(SettingFilteredCollector(collector, owner))
    }

    private class SettingFilteredCollector(private val collector: FlowCollector<Boolean>, private val owner: ProjectViewModel2) :
        FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // A missing key gives true; once SettingsSyncLambda writes false to the same store,
            // false is emitted.
            val hideOnboarding = value[owner.showOnboardingFlag] ?: true
            collector.emit(hideOnboarding)
        }

    }
}
