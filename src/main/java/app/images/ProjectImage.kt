/*
 * Pairs a stored local image with a distance value.
 */
package app.images

import app.localimage.LocalImage

public data class ProjectImage(
    val localImage: LocalImage,
    val distance: Double
)
