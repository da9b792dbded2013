/*
 * Draws one item as a Function2 of a Composer and an Integer. Unless the skip check returns early,
 * it takes a vector from the shared static S.H_2.a and passes it with the board_tab_events_title
 * string to m3_2.b. The vector is built on the first call that finds S.H_2.a null.
 */
package app.projects;

import se.lordevik.R;
import V.m3_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class EventIconItem implements Function2 {
    public static final EventIconItem INSTANCE = new EventIconItem();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skip the content when the changed flags allow it.
        if ((changed & 3) == 2) {
            // This runs only when the low two bits of changed are 2. For example, 6 & 3 = 2, while
            // changed 0 or 3 goes straight on to draw.
            if (composer.s()) {
                composer.y();
                return Unit.INSTANCE;
            }
        }
        // The vector is built once and cached for later compositions.
        y0.d_2 icon = S.H_2.a;
        if (icon == null) {
            // This branch runs only while S.H_2.a is null. The builder gets the name Filled.Event
            // and the fixed values shown, passed as they stand.
            y0.d_2.a_2 builder = new y0.d_2.a_2("Filled.Event", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            EmptyList emptyPath = y0.n_2.a;
            s0.F1_2 fill = new s0.F1_2(s0.l0_2.b);
            // The path is three groups, each closed by a(). Its points are all literals, so every
            // build yields the same shape.
            y0.e_2 path = new y0.e_2();
            path.h(17.0f, 12.0f);
            path.e(-5.0f);
            path.l(5.0f);
            path.e(5.0f);
            path.l(-5.0f);
            path.a();
            path.h(16.0f, 1.0f);
            path.l(2.0f);
            path.f(8.0f, 3.0f);
            path.f(8.0f, 1.0f);
            path.f(6.0f, 1.0f);
            path.l(2.0f);
            path.f(5.0f, 3.0f);
            path.c(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
            path.f(3.0f, 19.0f);
            path.c(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
            path.e(14.0f);
            path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path.f(21.0f, 5.0f);
            path.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            path.e(-1.0f);
            path.f(18.0f, 1.0f);
            path.e(-2.0f);
            path.a();
            path.h(19.0f, 19.0f);
            path.f(5.0f, 19.0f);
            path.f(5.0f, 8.0f);
            path.e(14.0f);
            path.l(11.0f);
            path.a();
            // Adds the finished path with the fill made from s0.l0_2.b, before b() produces the
            // vector that is stored for reuse.
            y0.d_2.a_2.a(builder, path.a, fill, null, 1.0f, 0, 2, 1.0f);
            icon = builder.b();
            S.H_2.a = icon;
        }
        m3_2.b(icon, P0.d_2.b(composer, R.string.board_tab_events_title), null, 0L, composer, 0, 12);
        return Unit.INSTANCE;
    }
}
