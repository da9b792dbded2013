/*
 * Factory that requests n7.a_2 from the container, then returns a new argument-free n7.b_2 on each
 * call.
 */
package app.components;

import v5.A_2;

public final class BackendComponentFactory implements v5.f_2 {
    public static final BackendComponentFactory INSTANCE = new BackendComponentFactory();

    @Override
    public final Object a(A_2 container) {
        n7.a_2 cleaner = container.a(n7.a_2.class);
        return new n7.b_2();
    }
}
