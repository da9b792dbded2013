/*
 * Factory that fetches n7.i_2 from the container, then returns a new argument-free o7.b_2 on each
 * call.
 */
package app.components;

import n7.i_2;

import v5.A_2;

public final class SessionComponentFactory implements v5.f_2 {
    public static final SessionComponentFactory INSTANCE = new SessionComponentFactory();

    @Override
    public final Object a(A_2 container) {
        i_2 dependency = container.a(i_2.class);
        return new o7.b_2();
    }
}
