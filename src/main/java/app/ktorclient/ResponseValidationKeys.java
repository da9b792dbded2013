/*
 * Holds a Unit-typed attribute key named ValidateMark and a logger named after Ktor's
 * DefaultResponseValidation plugin.
 */
package app.ktorclient;

import kotlin.Unit;

public final class ResponseValidationKeys {
    public static final io.ktor.util.AttributeKey<Unit> validateMarkKey = new io.ktor.util.AttributeKey<>("ValidateMark");
    public static final org.slf4j.Logger key = io.ktor.util.logging.KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.DefaultResponseValidation");
}
