/*
 * Draws a downward-arrow vector icon through m3_2.b. The vector is built on first use and kept in
 * the static field S.e_2.a, so later calls reuse it. One shared INSTANCE serves every caller. The
 * drawing work runs only when the guard in invoke allows it; otherwise composer.y() is called
 * instead.
 */
package app.channels;

import V.m3_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

import s0.F1_2;

public final class ArrowDownIconContent implements Function2 {
   public static final ArrowDownIconContent INSTANCE = new ArrowDownIconContent();
   @Override
   public final Object invoke(Object p0, Object p1) {
      Composer composer = (Composer)p0;
      // The body is skipped only when the low two bits of the int are exactly 2 and composer.s()
      // also returns true. For example, 6 & 3 = 2 can skip, while 7 & 3 = 3 always draws.
      if ((((Number)p1).intValue() & 3) != 2 || !composer.s()) {
         y0.d_2 imageVector = S.e_2.a;
         // Build the icon vector once and cache it
         if (imageVector == null) {
            y0.d_2.a_2 builder = new y0.d_2.a_2("Filled.ArrowDownward", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            EmptyList emptyPath = y0.n_2.a;
            F1_2 fill = new F1_2(s0.l0_2.b);
            y0.e_2 pathBuilder = new y0.e_2();
            pathBuilder.h(20.0F, 12.0F);
            pathBuilder.g(-1.41F, -1.41F);
            pathBuilder.f(13.0F, 16.17F);
            pathBuilder.k(4.0F);
            pathBuilder.e(-2.0F);
            pathBuilder.l(12.17F);
            pathBuilder.g(-5.58F, -5.59F);
            pathBuilder.f(4.0F, 12.0F);
            pathBuilder.g(8.0F, 8.0F);
            pathBuilder.g(8.0F, -8.0F);
            pathBuilder.a();
            y0.d_2.a_2.a(builder, pathBuilder.a, fill, null, 1.0F, 0, 2, 1.0F);
            imageVector = builder.b();
            S.e_2.a = imageVector;
         }
         m3_2.b(
            imageVector,
            null,
            androidx.compose.foundation.layout.i_2.f(Modifier.a_2.b, 18),
            0L,
            composer,
            432,
            8
         );
      } else {
         composer.y();
      }

      return Unit.INSTANCE;
   }
}
