package app.ktorclient;

import kotlin.Unit;

public final class ResponseValidationKeys {
    /**
     * The attribute carries only Unit, so its presence alone is the mark.
     */
    public static final C8.a_2<Unit> validateMarkKey = new C8.a_2<>("ValidateMark");
    public static final da.c_2 key = G8.a_2.a("io.ktor.client.plugins.DefaultResponseValidation");
}
