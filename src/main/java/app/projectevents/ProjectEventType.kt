package app.projectevents

import se.lordevik.R

/**
 * The kind of a project event; value is the event's stored type text, labelRes its shown name.
 */
enum class ProjectEventType(val value: String, val labelRes: Int) {
    Default("default", R.string.event_type_default),
    Image("image", R.string.event_type_image),
    Checklist("checklist", R.string.event_type_checklist),
}
