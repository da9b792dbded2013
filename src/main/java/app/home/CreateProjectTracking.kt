/*
 * Writes a fixed project-creation key to the injected store each time it is invoked.
 */
package app.home

import app.ui.SavedStateStore

class CreateProjectTracking(private val analytics: SavedStateStore) {
    suspend operator fun invoke() {
        analytics.setKey("projects/create")
    }
}
