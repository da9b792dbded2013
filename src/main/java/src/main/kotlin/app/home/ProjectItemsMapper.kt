/*
 * Pairs every image in a list with this mapper's project, keeping the input order.
 */
package app.home

import app.images.ProjectImage
import se.lordevik.entities.Project

class ProjectItemsMapper(private val project: Project) {

    suspend operator fun invoke(value: List<ProjectImage>): List<ProjectImages> =
        value.map { ProjectImages(project = project, image = it) }
}
