/*
 * Builds an m7.c_2 from the Set that the container's h method returns for the m7.c_2.a_2 class
 * token, through one shared INSTANCE.
 */
package app.components;

import java.util.Set;

import v5.A_2;

public final class AccessSetComponentFactory implements v5.f_2 {
    public static final AccessSetComponentFactory INSTANCE = new AccessSetComponentFactory();

    @Override
    public final Object a(A_2 container) {
        Set set = container.h(m7.c_2.a_2.class);
        return new m7.c_2(set);
    }
}
