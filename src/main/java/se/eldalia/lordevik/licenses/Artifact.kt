/*
 * Describes one dependency read from JSON: groupId, artifactId and version are required, the rest
 * may be null.
 */
package se.eldalia.lordevik.licenses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Artifact(
    val groupId: String,
    val artifactId: String,
    val version: String,
    val name: String?,
    val spdxLicenses: List<SpdxLicenses>?,
    val scm: Scm?,
    val unknownLicenses: List<UnknownLicenses>?,
)
