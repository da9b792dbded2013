/*
 * Models the account screen's data as either Empty or a full Information record holding profile,
 * contact, address, sign-in link flags and debug data.
 */
package app.account

import se.lordevik.entities.PlaceComponents

sealed class AccountInformation {
    object Empty : AccountInformation()
    /**
     * Email, phone and about are nullable, and pendingAddressChanges is kept alongside the current
     * placeComponents.
     */
    data class Information(
        val picture: String,
        val gravatarUrl: String,
        val email: String?,
        val phone: String?,
        val about: String?,
        val displayName: String,
        val placeComponents: PlaceComponents,
        val pendingAddressChanges: PlaceComponents,
        val hasUsernamePasswordAccount: Boolean,
        val hasPhoneNumberAccount: Boolean,
        val googleConnected: Boolean,
        val facebookConnected: Boolean,
        val debugData: DebugData
    ) : AccountInformation()
}
