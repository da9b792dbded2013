/*
 * A license with no identifier, given only by a required name and url.
 */
package se.eldalia.lordevik.licenses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UnknownLicenses(
    val name: String,
    val url: String,
)
