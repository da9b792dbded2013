package app.ktorclient;

public final class DefaultTransformersKey {
    /**
     * The name ends in lowercase defaultTransformers, unlike the other plugin key names.
     */
    public static final da.c_2 key = G8.a_2.a("io.ktor.client.plugins.defaultTransformers");
}
