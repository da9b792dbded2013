/*
 * A photo list item holding the download URL, photo reference, owning project id and accessibility
 * description.
 */
package app.projects

data class ListPhotoCompact(
    val contentDescription: String,
    val downloadUrl: String,
    val photoRef: String,
    val projectId: String
)
