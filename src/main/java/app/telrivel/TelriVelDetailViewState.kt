/*
 * Immutable screen state: the photo resource plus an optional project.
 */
package app.telrivel

import app.localimage.ImageWithLabels
import app.resource.Resource
import se.lordevik.entities.Project

data class TelriVelDetailViewState(
    val photo: Resource<ImageWithLabels>,
    val project: Project?
)
