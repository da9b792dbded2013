/*
 * Each invoke calls i1_2.f with an empty string and y1_2.a and returns its result.
 */
package account.email;

import Y.i1_2;
import Y.y1_2;

import kotlin.jvm.functions.Function0;

public final class EmptyStringFactory implements Function0 {
    @Override
    public final Object invoke() {
        return i1_2.f("", y1_2.a);
    }
}
