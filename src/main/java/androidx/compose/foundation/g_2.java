/*
 * Puts the given interaction source in a HoverableElement and returns the receiver's d applied to
 * it.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.ui.Modifier;

public final class g_2 {
    public static Modifier a(Modifier modifier, MutableInteractionSource handle) {
        HoverableElement hoverableElement = new HoverableElement(handle);
        return modifier.d(hoverableElement);
    }
}
