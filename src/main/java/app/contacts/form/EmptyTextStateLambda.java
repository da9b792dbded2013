/*
 * Function0 returning i1_2.f called with an empty string and y1_2.a.
 */
package app.contacts.form;

import Y.i1_2;
import Y.y1_2;

import kotlin.jvm.functions.Function0;

public final class EmptyTextStateLambda implements Function0 {
    @Override
    public final Object invoke() {
        return i1_2.f("", y1_2.a);
    }
}
