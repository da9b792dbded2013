package app.update

/** How the update flow was started; Downloaded and Installing states read it back. */
enum class UpdateMode {
    FLEXIBLE,
    IMMEDIATE,
}
