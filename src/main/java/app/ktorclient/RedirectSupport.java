/*
 * Holds the Ktor HttpRedirect logger and a set of the GET and HEAD methods named redirectStatuses.
 * isRedirect accepts a status whose numeric value is 301, 302, 303, 307 or 308.
 */
package app.ktorclient;

import java.util.Set;

public final class RedirectSupport {
    public static final Set<io.ktor.http.HttpMethod> redirectStatuses = kotlin.collections.SetsKt.setOf(new io.ktor.http.HttpMethod[]{io.ktor.http.HttpMethod.Companion.getGet(), io.ktor.http.HttpMethod.Companion.getHead()});
    public static final org.slf4j.Logger redirectKey = io.ktor.util.logging.KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.HttpRedirect");

    /**
     * Only the numeric values are compared, so a status with custom description text but value 302
     * passes, while 300 or 304 returns false.
     */
    public static final boolean isRedirect(io.ktor.http.HttpStatusCode httpStatus) {
        return httpStatus.getValue() == io.ktor.http.HttpStatusCode.Companion.getMovedPermanently().getValue() || httpStatus.getValue() == io.ktor.http.HttpStatusCode.Companion.getFound().getValue() || httpStatus.getValue() == io.ktor.http.HttpStatusCode.Companion.getTemporaryRedirect().getValue() || httpStatus.getValue() == io.ktor.http.HttpStatusCode.Companion.getPermanentRedirect().getValue() || httpStatus.getValue() == io.ktor.http.HttpStatusCode.Companion.getSeeOther().getValue();
    }
}
