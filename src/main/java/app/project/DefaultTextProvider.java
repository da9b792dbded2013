/*
 * Returns a new state from MutableStateFactory.create on each call, starting at an empty string
 * with y1_2.a.
 */
package app.project;

import Y.y1_2;

import app.runtime.MutableStateFactory;

import kotlin.jvm.functions.Function0;

public final class DefaultTextProvider implements Function0 {
    @Override
    public final Object invoke() {
        final Object state = MutableStateFactory.create("", y1_2.a);
        return state;
    }
}
