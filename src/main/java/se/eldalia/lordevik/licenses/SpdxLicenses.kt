package se.eldalia.lordevik.licenses

import B7.n_2

/**
 * All three fields are required. A missing or null one makes parsing throw.
 */
@n_2(generateAdapter = true)
internal data class SpdxLicenses(
    val identifier: String,
    val name: String,
    val url: String,
)
