/*
 * One license entry with identifier, name and url, all required strings.
 */
package se.eldalia.lordevik.licenses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SpdxLicenses(
    val identifier: String,
    val name: String,
    val url: String,
)
