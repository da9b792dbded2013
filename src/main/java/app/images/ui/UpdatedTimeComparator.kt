/*
 * Comparator for project images, based on the updated timestamp in their object metadata.
 */
package app.images.ui

import java.time.ZonedDateTime
import se.lordevik.entities.ProjectImage

// Orders the most recently updated images first.
class UpdatedTimeComparator : Comparator<ProjectImage> {
    override fun compare(left: ProjectImage, right: ProjectImage): Int {
        // Parsing right before left reverses the natural order. Images without a timestamp get a
        // fixed fallback time, so they all compare equal to each other.
        val a = ZonedDateTime.parse(right.objectMetadata?.updated ?: "2000-01-01T11:50:18.887Z")
            .toLocalDateTime()
        val b = ZonedDateTime.parse(left.objectMetadata?.updated ?: "2000-01-01T11:50:18.887Z")
            .toLocalDateTime()
        return compareValues(a, b)
    }
}
