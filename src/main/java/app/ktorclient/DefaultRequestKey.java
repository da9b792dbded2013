package app.ktorclient;

public final class DefaultRequestKey {
    /**
     * Key built from the fully qualified DefaultRequest plugin name string.
     */
    public static final da.c_2 key = G8.a_2.a("io.ktor.client.plugins.DefaultRequest");
}
