/*
 * Builds a BackgroundElement for a modifier: a uses a brush with the shape y1_2.a, and b uses a
 * solid color with the given shape. Both fix the third argument at 1.0F, use the no-op inspector
 * info and return the receiver's d applied to the element.
 */
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.jvm.functions.Function1;

import s0.y1_2;

public final class a_2 {
    public static Modifier a(Modifier modifier, Brush brush) {
        Shape shape = y1_2.a;
        Function1 start = CompositionLocalsKt.getNoInspectorInfo();
        BackgroundElement backgroundElement = new BackgroundElement(0L, brush, 1.0F, shape, start, 1);
        return modifier.d(backgroundElement);
    }

    public static final Modifier b(Modifier modifier, long color, Shape shape) {
        Function1 start = CompositionLocalsKt.getNoInspectorInfo();
        BackgroundElement backgroundElement = new BackgroundElement(color, null, 1.0F, shape, start, 2);
        return modifier.d(backgroundElement);
    }
}
