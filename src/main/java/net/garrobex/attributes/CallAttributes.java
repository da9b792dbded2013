/*
 * Holds two shared keys: a Ktor attribute key named "client-config" typed to HttpClientConfig, and
 * a coroutine name "call-context".
 */
package net.garrobex.attributes;

import kotlinx.coroutines.CoroutineName;

public final class CallAttributes {

    /**
     * Ktor attribute keys are matched by name, so another key named "client-config" would address
     * the same entry.
     */
    public static final io.ktor.util.AttributeKey<io.ktor.client.HttpClientConfig<?>> clientConfigKey = new io.ktor.util.AttributeKey<>("client-config");

    /**
     * A CoroutineName element; adding it to a coroutine context labels the coroutine
     * "call-context".
     */
    public static final CoroutineName callContextKey = new CoroutineName("call-context");
}
