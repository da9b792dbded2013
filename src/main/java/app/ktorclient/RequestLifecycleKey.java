/*
 * Holds one shared logger named after Ktor's HttpRequestLifecycle plugin.
 */
package app.ktorclient;

public final class RequestLifecycleKey {
    public static final org.slf4j.Logger key = io.ktor.util.logging.KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.HttpRequestLifecycle");
}
