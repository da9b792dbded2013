package app.ktorclient;

public final class PlainTextPluginKey {
    /**
     * Key built from the fully qualified HttpPlainText plugin name string.
     */
    public static final da.c_2 plainTextKey = G8.a_2.a("io.ktor.client.plugins.HttpPlainText");
}
