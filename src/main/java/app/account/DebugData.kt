/*
 * Holds the optional user record kept as debug data, defaulting to null.
 */
package app.account

import se.lordevik.entities.UserGeo

data class DebugData(
    val user: UserGeo? = null
)
