/*
 * Holds one shared logger named after Ktor's HttpPlainText plugin.
 */
package app.ktorclient;

public final class PlainTextPluginKey {
    public static final org.slf4j.Logger plainTextKey = io.ktor.util.logging.KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.HttpPlainText");
}
