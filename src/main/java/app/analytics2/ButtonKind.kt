package app.analytics2

/**
 * A button that a [ButtonClickedEvent] names; its toString is the name that is sent.
 */
interface ButtonKind
