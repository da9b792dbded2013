package se.eldalia.lordevik.licenses

import B7.n_2

/**
 * Both name and url are required. A missing or null one makes parsing throw.
 */
@n_2(generateAdapter = true)
internal data class UnknownLicenses(
    val name: String,
    val url: String,
)
