/*
 * Factory that wraps the value container.c gives for the n7.j_2 class token in a new n7.d_2 on
 * each call.
 */
package app.components;

import v5.A_2;

public final class ProviderComponentFactory implements v5.f_2 {
    public static final ProviderComponentFactory INSTANCE = new ProviderComponentFactory();

    @Override
    public final Object a(A_2 container) {
        n7.d_2 instance = new n7.d_2(container.c(n7.j_2.class));
        return instance;
    }
}
