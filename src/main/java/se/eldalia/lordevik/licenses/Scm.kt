package se.eldalia.lordevik.licenses

import B7.n_2

/**
 * url is required. The adapter throws when it is missing or null.
 */
@n_2(generateAdapter = true)
internal data class Scm(
    val url: String,
)
