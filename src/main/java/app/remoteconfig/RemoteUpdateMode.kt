package app.remoteconfig

/**
 * The codes of the "app_update_mode" parameter.
 */
enum class RemoteUpdateMode(val code: Int) {
    NO_UPDATE(0),
    OPTIONAL_UPDATE(1),
    MANDATORY_UPDATE(2),
}
