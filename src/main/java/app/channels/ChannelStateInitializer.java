/*
 * Function0 that returns i1_2.f applied to DialogState.NONE and y1_2.a, and builds that result
 * anew on every invoke.
 */
package app.channels;

import Y.i1_2;
import Y.y1_2;

import kotlin.jvm.functions.Function0;

public final class ChannelStateInitializer implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return i1_2.f(DialogState.NONE, y1_2.a);
    }
}
