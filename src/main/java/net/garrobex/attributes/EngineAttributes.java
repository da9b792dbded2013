package net.garrobex.attributes;

import g9.y_2;

import java.util.Map;
import java.util.Set;

public final class EngineAttributes {

    /**
     * Shared constant keys, so readers and writers use the same instances.
     */
    public static final C8.a_2<Map<EngineCapability<?>, Object>> engineCapabilitiesKey = new C8.a_2<>("EngineCapabilities");

    public static final Set<io.ktor.client.plugins.m_2.b_2> defaultPlugins = y_2.b(io.ktor.client.plugins.m_2.d);
}
