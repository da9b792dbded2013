/*
 * A source-control location whose url must be present and non-null.
 */
package se.eldalia.lordevik.licenses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Scm(
    val url: String,
)
