/*
 * Plugin contract: createPlugin builds a TPlugin from a configure callback over TConfig, install
 * attaches it to an HttpClient, and getKey names its attribute key.
 */
package app.ktorclient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface HttpClientPlugin<TConfig, TPlugin> {
    void install(TPlugin plugin, io.ktor.client.HttpClient scope);

    TPlugin createPlugin(Function1<? super TConfig, Unit> configure);

    io.ktor.util.AttributeKey<TPlugin> getKey();
}
