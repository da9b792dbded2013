package app.home

import app.images.ProjectImage2
import se.lordevik.entities.Project

/**
 * Pairs one project with one image. The class is private, so only this file can use it.
 */
private data class ProjectImages(
    val project: Project,
    val image: ProjectImage2,
)
