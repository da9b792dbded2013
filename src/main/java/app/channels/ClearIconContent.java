/*
 * Shared stateless icon content. When the guard passes, it hands m3_2.b the result of S.a_2.a()
 * and the text P0.d_2.b returns for a fixed id. If the int's low two bits are 2 and composer.s()
 * is true, it calls composer.y() instead.
 */
package app.channels;

import V.m3_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClearIconContent implements Function2 {
   public static final ClearIconContent INSTANCE = new ClearIconContent();
   @Override
   public final Object invoke(Object p0, Object p1) {
      Composer composer = (Composer)p0;
      if ((((Number)p1).intValue() & 3) != 2 || !composer.s()) {
         m3_2.b(
            S.a_2.a(),
            P0.d_2.b(composer, 2131886576),
            null,
            0L,
            composer,
            0,
            12
         );
      } else {
         composer.y();
      }
      return Unit.INSTANCE;
   }
}
