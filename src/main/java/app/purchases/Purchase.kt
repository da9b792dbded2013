/*
 * Serializable purchase record that RealRegisterPurchasesJob sends as the JSON body of the
 * register-purchase request.
 */
package app.purchases

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so every key must be present when decoding.
 */
@Serializable
@SerialName("se.eldalia.repositories.user.Purchase")
data class Purchase(
    val purchaseToken: String,
    val purchaseTime: Long,
    val quantity: Int,
    val products: List<String>,
)
