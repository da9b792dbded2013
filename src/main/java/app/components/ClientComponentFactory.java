/*
 * Factory whose a method ignores the container and returns a new n7.j_2 on each call.
 */
package app.components;

import v5.A_2;

public final class ClientComponentFactory implements v5.f_2 {
    public static final ClientComponentFactory INSTANCE = new ClientComponentFactory();

    @Override
    public final Object a(A_2 container) {
        return new n7.j_2();
    }
}
