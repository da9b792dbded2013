/*
 * Pairs a possibly null project with its geofences for the edit screen.
 */
package app.projectedit

import se.lordevik.entities.GeoFence
import se.lordevik.entities.Project

data class ProjectAndFences(
    val project: Project?,
    val fences: List<GeoFence>
)
