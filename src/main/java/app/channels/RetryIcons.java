/*
 * Keeps one static g0.a_2 that wraps the shared RetryTextContent instance.
 */
package app.channels;

public final class RetryIcons {
   public static final g0.a_2 retryLambda = new g0.a_2(-1446789218, RetryTextContent.INSTANCE, false);
}
