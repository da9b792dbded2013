/*
 * Factory that wraps the value container.c gives for the l7.a_2 class token in a new m7.c_2.a_2
 * and returns it.
 */
package app.components;

import v5.A_2;

public final class ModelManagerComponentFactory implements v5.f_2 {
    public static final ModelManagerComponentFactory INSTANCE = new ModelManagerComponentFactory();

    @Override
    public final Object a(A_2 container) {
        m7.c_2.a_2 instance = new m7.c_2.a_2(container.c(l7.a_2.class));
        return instance;
    }
}
