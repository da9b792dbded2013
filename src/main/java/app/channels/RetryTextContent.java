/*
 * Single shared instance that passes D6_2.b the text P0.d_2.b yields for its own fixed id, leaving
 * most other arguments zero or null. When the int's low two bits equal 2 and composer.s() holds,
 * it runs composer.y() instead.
 */
package app.channels;

import V.D6_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RetryTextContent implements Function2 {
   public static final RetryTextContent INSTANCE = new RetryTextContent();
   @Override
   public final Object invoke(Object p0, Object p1) {
      Composer composer = (Composer)p0;
      if ((((Number)p1).intValue() & 3) != 2 || !composer.s()) {
         D6_2.b(P0.d_2.b(composer, 2131886510), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
      } else {
         composer.y();
      }

      return Unit.INSTANCE;
   }
}
