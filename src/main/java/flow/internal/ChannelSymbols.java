/*
 * Holds two shared Symbol constants, named NULL and UNINITIALIZED, for use as marker values.
 */
package flow.internal;

import kotlinx.coroutines.internal.Symbol;

import kotlin.jvm.JvmField;

public final class ChannelSymbols {
    @JvmField public static final Symbol nullMarker = new Symbol("NULL");
    @JvmField public static final Symbol uninitializedMarker = new Symbol("UNINITIALIZED");
}
