/*
 * Models a project as a data class whose properties all default to null, so it can be built with
 * no arguments and filled in later.
 */
package se.lordevik.entities

import androidx.annotation.Keep
import b6.E_2
import b6.e_2
import b6.x_2
import java.util.Date

@Keep
data class Project(
    @e_2
    val documentId: String? = null,

    @x_2("name")
    var name: String? = null,

    @x_2("description")
    var description: String? = null,

    @x_2("placeComponents")
    var placeComponents: PlaceComponents? = null,

    @x_2("start")
    var start: Date? = null,

    @x_2("end")
    var end: Date? = null,

    @x_2("image")
    var image: String? = null,

    @x_2("channelId")
    var channelId: String? = null,

    @x_2("access")
    var access: MutableMap<String, String>? = null,

    @x_2("type")
    var type: String? = null,

    @E_2
    @x_2("timestamp")
    var timestamp: Date? = null
) {
    companion object
}
