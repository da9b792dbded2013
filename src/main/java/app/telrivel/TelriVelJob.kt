package app.telrivel

import app.localimage.ImageWithLabels
import se.lordevik.entities.Project

/**
 * What reaches TelriVelDetailViewModel.reduce: the photo or the project arriving, the photo
 * failing to load, or nothing to change.
 */
sealed class TelriVelJob {
    object Idle : TelriVelJob()

    object Reset : TelriVelJob()

    object LoadFailed : TelriVelJob()

    data class PhotoLoaded(val photo: ImageWithLabels) : TelriVelJob()

    data class ProjectLoaded(val project: Project) : TelriVelJob()
}
