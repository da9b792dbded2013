package net.garrobex.attributes;

import continuation.J_2;

public final class CallAttributes {

    /**
     * Kept as constants so every reader and writer uses the same key instance.
     */
    public static final C8.a_2<i8.b_2<?>> clientConfigKey = new C8.a_2<>("client-config");

    public static final J_2 callContextKey = new J_2("call-context");
}
