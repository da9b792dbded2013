/*
 * Events that the view model's reduce applies to the settings view state; ProjectCollector sends
 * only ProjectUpdated and ProjectCleared.
 */
package app.project.ui

import se.lordevik.entities.Project

sealed class ProjectEvent2 {
    data class ProjectUpdated(val project: Project) : ProjectEvent2()
    object ProjectCleared : ProjectEvent2()
    object Reset : ProjectEvent2()
    data class GeofenceSettingUpdated(val geofenceMonitoringEnabled: Boolean) : ProjectEvent2()
}
