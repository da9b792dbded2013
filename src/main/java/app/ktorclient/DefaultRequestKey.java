/*
 * Holds one shared logger named after Ktor's DefaultRequest plugin.
 */
package app.ktorclient;

public final class DefaultRequestKey {
    public static final org.slf4j.Logger key = io.ktor.util.logging.KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.DefaultRequest");
}
