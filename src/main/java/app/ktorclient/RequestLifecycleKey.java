package app.ktorclient;

public final class RequestLifecycleKey {
    /**
     * Key built from the fully qualified HttpRequestLifecycle plugin name string.
     */
    public static final da.c_2 key = G8.a_2.a("io.ktor.client.plugins.HttpRequestLifecycle");
}
