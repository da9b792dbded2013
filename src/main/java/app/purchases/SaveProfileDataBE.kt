/*
 * Serializable profile-save payload; its fixed SerialName keeps the serialized type name
 * independent of this class's package.
 */
package app.purchases

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.eldalia.repositories.user.SaveProfileDataBE")
data class SaveProfileDataBE(
    val displayName: String,
    val about: String,
    val homePlaceComponents: PlaceComponentsBE)
