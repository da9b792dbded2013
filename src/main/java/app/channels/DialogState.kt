package app.channels

/** Which dialog a channel screen shows; NONE, the start and the state after a dismiss, shows none. */
enum class DialogState {
    NONE,
}
