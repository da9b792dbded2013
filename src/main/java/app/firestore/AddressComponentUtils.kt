/*
 * Sets a name for one address type in a list of address components. It works on a mutable copy, so
 * the caller's list is left unchanged.
 */
package app.firestore

import se.lordevik.entities.AddressComponentItem
import se.lordevik.entities.AddressType

object AddressComponentUtils {
    /** Puts [name] into the component of the given type, or adds a new component of that type. */
    fun withAddressComponent(
        components: List<AddressComponentItem>,
        name: String,
        type: AddressType
    ): List<AddressComponentItem> {
        val addressComponents = components.toMutableList()
        // Only the first component whose types contain the type's value is updated. A component
        // with null types counts as no match.
        val stateAddressComponent = addressComponents.find { component ->
            component.types?.contains(type.value) ?: false
        }
        stateAddressComponent?.let {
            addressComponents.remove(it)
            // Because the old entry is removed and the new one appended, the updated component
            // moves to the end of the list.
            addressComponents.add(it.copy(name))
        } ?: addressComponents.add(
            AddressComponentItem(
                name = name,
                shortName = name,
                types = listOf(type.value)
            )
        )

        return addressComponents.toList()
    }
}
