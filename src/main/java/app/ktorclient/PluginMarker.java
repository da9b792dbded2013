package app.ktorclient;

/**
 * A marker interface: it has no members, and NoOpPlugin carries it.
 */
public interface PluginMarker {
}
