/*
 * Supplies a composable lambda that builds one vector path the first time it runs and hands that
 * vector, with fixed arguments, to m3_2.b. The built vector is stored in the static field S.d_2.a,
 * so later runs reuse it instead of rebuilding. When the low two bits of the changed argument
 * equal 2 and composer.s() returns true, composer.y() runs instead and nothing is built or passed
 * on.
 */
package app.drawer;

import V.m3_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

import s0.F1_2;

public final class ArrowBackIcon implements Function2 {
    public static final ArrowBackIcon instance = new ArrowBackIcon();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Worked case: changed = 2 gives 2 & 3 = 2, so the body is skipped only if composer.s()
        // also returns true; changed = 0 or 1 always runs the body.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.s()) {
            y0.d_2 imageVector = S.d_2.a;
            // A null field means no earlier run has built the vector; once it is assigned below,
            // every later run skips the builder.
            if (imageVector == null) {
                y0.d_2.a_2 imageVectorBuilder = new y0.d_2.a_2("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                EmptyList emptyList = y0.n_2.a;
                F1_2 solidColor = new F1_2(s0.l0_2.b);
                y0.e_2 pathBuilder = new y0.e_2();
                pathBuilder.h(20.0f, 11.0f);
                pathBuilder.d(7.83f);
                pathBuilder.g(5.59f, -5.59f);
                pathBuilder.f(12.0f, 4.0f);
                pathBuilder.g(-8.0f, 8.0f);
                pathBuilder.g(8.0f, 8.0f);
                pathBuilder.g(1.41f, -1.41f);
                pathBuilder.f(7.83f, 13.0f);
                pathBuilder.d(20.0f);
                pathBuilder.l(-2.0f);
                // pathBuilder.a is read only after every path command has been added, so the list
                // handed to the builder holds the whole path.
                pathBuilder.a();
                y0.d_2.a_2.a(imageVectorBuilder, pathBuilder.a, solidColor, null, 1.0f, 0, 2, 1.0f);
                imageVector = imageVectorBuilder.b();
                S.d_2.a = imageVector;
            }
            m3_2.b(imageVector, null, null, 0L, composer, 48, 12);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
