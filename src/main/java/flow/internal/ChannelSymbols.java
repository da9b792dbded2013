package flow.internal;

import D9.F_2;

import kotlin.jvm.JvmField;

/**
 * One shared instance per marker, so checks can compare by reference.
 */
public final class ChannelSymbols {
    @JvmField public static final F_2 nullMarker = new F_2("NULL");
    @JvmField public static final F_2 uninitializedMarker = new F_2("UNINITIALIZED");
}
