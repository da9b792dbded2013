/*
 * Holds one shared logger named after Ktor's defaultTransformers plugin.
 */
package app.ktorclient;

public final class DefaultTransformersKey {
    public static final org.slf4j.Logger key = io.ktor.util.logging.KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.defaultTransformers");
}
