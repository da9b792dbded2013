package app.drawer;

import Y.i1_2;
import Y.y1_2;

import kotlin.jvm.functions.Function0;

/**
 * Each call passes Boolean.FALSE and y1_2.a to i1_2.f and returns a fresh result.
 */
public final class FalseStateFactory implements Function0 {
    @Override
    public final Object invoke() {
        return i1_2.f(Boolean.FALSE, y1_2.a);
    }
}
