/*
 * Holds shared Ktor client constants: the attribute key under which engine capabilities are
 * stored, and the default plugin set.
 */
package net.garrobex.attributes;

import kotlin.collections.SetsKt;

import java.util.Map;
import java.util.Set;

public final class EngineAttributes {

    /**
     * Maps each HttpClientEngineCapability to its configuration object; the key's name is
     * "EngineCapabilities".
     */
    public static final io.ktor.util.AttributeKey<Map<io.ktor.client.engine.HttpClientEngineCapability<?>, Object>> engineCapabilitiesKey = new io.ktor.util.AttributeKey<>("EngineCapabilities");

    /**
     * A one-element set holding the HttpTimeout plugin, created once when the class is
     * initialised.
     */
    public static final Set<io.ktor.client.plugins.HttpTimeout.Plugin> defaultPlugins = SetsKt.setOf(io.ktor.client.plugins.HttpTimeout.Plugin);
}
