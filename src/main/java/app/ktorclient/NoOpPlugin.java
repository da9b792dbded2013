/*
 * Implements PluginMarker and adds no members of its own.
 */
package app.ktorclient;

public final class NoOpPlugin implements PluginMarker {
}
