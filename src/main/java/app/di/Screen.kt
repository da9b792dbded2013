package app.di

/**
 * The screen the app starts on, as chosen with the start-screen toggle. Its names are the values
 * the toggle stores.
 */
enum class Screen {
    HOME,
    ZALRELOR,
}
