package app.state

/**
 * Whether remote config asks the user to update the app.
 */
enum class UpdateType {
    NO_UPDATE,
    OPTIONAL_UPDATE,
    MANDATORY_UPDATE,
}
