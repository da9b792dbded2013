/*
 * Builds click-related modifiers: each method makes a ClickableElement, a
 * CombinedClickableElement, or a b_2, c_2 or d_2 instance from its arguments. It passes that on
 * with the receiver, through the receiver's d or through androidx.compose.ui.c_2.a. Bits of an int
 * mask replace some arguments with fixed values.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;

public final class f_2 {
    public static Modifier a(Modifier modifier, MutableInteractionSource handle, Indication interactionState, boolean enabled, Role role, Function0 action, int mask) {
        // Only bit 0x10 is read here, and it replaces the passed role with null.
        if ((mask & 0x10) != 0) {
            role = null;
        }
        Modifier factory;
        // A IndicationNodeFactory goes into the element directly. A null state means no interaction
        // source is attached.
        if (interactionState instanceof IndicationNodeFactory) {
            factory = new ClickableElement(handle, (IndicationNodeFactory)interactionState, enabled, null, role, action);
        } else {
            if (interactionState == null) {
                factory = new ClickableElement(handle, null, enabled, null, role, action);
            } else {
                Modifier.a_2 companion = Modifier.a_2.b;
                // With a handle, the handle and indication go to h_2.a on the companion, followed
                // by a ClickableElement without indication; without a handle, c_2 takes the
                // indication and goes through androidx.compose.ui.c_2.a.
                if (handle != null) {
                    factory = h_2.a(companion, handle, interactionState).d(new ClickableElement(handle, null, enabled, null, role, action));
                } else {
                    c_2 clickableFactory = new c_2(interactionState, enabled, null, role, action);
                    factory = androidx.compose.ui.c_2.a(companion, CompositionLocalsKt.getNoInspectorInfo(), clickableFactory);
                }
            }
        }
        return modifier.d(factory);
    }

    public static Modifier b(Modifier modifier, boolean enabled, String label, Function0 action, int mask) {
        // Bit 1 forces enabled to true and bit 2 drops the label; e.g. mask 3 gives enabled true
        // and a null label.
        if ((mask & 1) != 0) {
            enabled = true;
        }
        if ((mask & 2) != 0) {
            label = null;
        }
        b_2 clickableLabelModifier = new b_2(enabled, label, null, action);
        return androidx.compose.ui.c_2.a(modifier, CompositionLocalsKt.getNoInspectorInfo(), clickableLabelModifier);
    }

    public static final Modifier c(Modifier modifier, MutableInteractionSource handle, boolean enabled, String label, Role role, String secondLabel, Function0 firstAction, Function0 secondAction, Function0 thirdAction) {
        // The order differs from the parameters: thirdAction follows role, then come secondLabel,
        // firstAction and secondAction, and no indication is passed.
        CombinedClickableElement combinedClickableElement = new CombinedClickableElement(handle, null, enabled, label, role, thirdAction, secondLabel, firstAction, secondAction);
        return modifier.d(combinedClickableElement);
    }

    public static Modifier d(Modifier modifier, Function0 firstAction, Function0 secondAction) {
        // enabled is fixed to true, and only the two actions are filled in, in the fifth and
        // seventh slots.
        d_2 longPressModifier = new d_2(true, null, null, null, firstAction, null, secondAction);
        return androidx.compose.ui.c_2.a(modifier, CompositionLocalsKt.getNoInspectorInfo(), longPressModifier);
    }
}
