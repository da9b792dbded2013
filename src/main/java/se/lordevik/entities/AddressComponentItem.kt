/*
 * Serializable holder for one part of an address, with an optional name, short name and type tags.
 */
package se.lordevik.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AddressComponentItem(

    val name: String?=null,
    val shortName: String?=null,
    val types: List<String>?=null
)
