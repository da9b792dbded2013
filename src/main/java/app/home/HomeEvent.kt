package app.home

/**
 * One-case event type that carries a loaded list of home items.
 */
internal sealed class HomeEvent {
    class Loaded(val events: List<ListItem>) : HomeEvent()
}
