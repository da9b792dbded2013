package app.projectevents

/**
 * The kind of a project event; value is the event's stored type text.
 */
enum class ProjectEventType(val value: String) {
    Default("default"),
    Image("image"),
    Checklist("checklist"),
}
