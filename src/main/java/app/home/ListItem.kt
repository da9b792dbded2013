/*
 * Defines every row kind the home list can show, each with the id used as its list key. Most kinds
 * get a random UUID; FirebaseEvent reuses its eventId.
 */
package app.home

import android.net.Uri
import java.util.Date
import java.util.UUID

sealed class ListItem(val id: String) {
    /**
     * Every construction draws a new UUID. Data-class equals ignores id, since id is not in their
     * constructors, so two equal items can carry different keys.
     */
    constructor() : this(UUID.randomUUID().toString())

    object HeaderItem : ListItem()
    data class Title(val title: Int) : ListItem()
    data class ImageSuggestionForProject(
        val title: String,
        val subTitle: String,
        val contentUri: Uri,
        val projectId: String,
        val localImageId: Int
    ) : ListItem()

    data class Project(val title: String, val subTitle: String, val projectId: String) : ListItem()

    data class SetupGeoFence(
        val title: String,
        val subTitle: String,
        val projectId: String,
        val latitude: Double,
        val longitude: Double,
        val endDate: Date?
    ) : ListItem()

    object DividerItem : ListItem()

    object EmptyItem : ListItem()
    object ErrorItem : ListItem()
    object LoadingItem : ListItem()
    object RetryItem : ListItem()
    object FooterItem : ListItem()

    data class AddressSuggestionForProject(val projectName: String, val projectId: String) : ListItem()

    /**
     * The id is the event id, so a rebuilt event row keeps its key; two events sharing one eventId
     * would collide.
     */
    data class FirebaseEvent(val title: String, val subTitle: String, val eventId: String) :
        ListItem(eventId)
}
