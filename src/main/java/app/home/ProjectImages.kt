package app.home

import app.images.ProjectImage
import se.lordevik.entities.Project

/**
 * Pairs one project with one image.
 */
data class ProjectImages(
    val project: Project,
    val image: ProjectImage,
)
