/*
 * Serializable optional address-component data (name, short name, type list), identified by the
 * fixed serial name given rather than its Kotlin class name.
 */
package app.purchases

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.eldalia.repositories.user.AddressComponentItemBE")
data class AddressComponentItemBE(
    val name: String? = null,
    val shortName: String? = null,
    val types: List<String>? = null
)
