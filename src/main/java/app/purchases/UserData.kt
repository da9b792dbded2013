/*
 * Pairs a g_2 value with a UserGeo; currentUserData emits it wrapped in a Resource.
 */
package app.purchases

import se.lordevik.entities.UserGeo
import t5.g_2

data class UserData(val firebaseUser: g_2, val user: UserGeo)
