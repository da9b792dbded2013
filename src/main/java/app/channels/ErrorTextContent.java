/*
 * Shared stateless content that hands D6_2.b the text P0.d_2.b returns for a fixed id, with most
 * remaining arguments zero or null. If the int's low two bits are 2 and composer.s() is true, it
 * calls composer.y() instead.
 */
package app.channels;

import V.D6_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorTextContent implements Function2 {
   public static final ErrorTextContent INSTANCE = new ErrorTextContent();
   @Override
   public final Object invoke(Object p0, Object p1) {
      Composer composer = (Composer)p0;
      if ((((Number)p1).intValue() & 3) != 2 || !composer.s()) {
         D6_2.b(P0.d_2.b(composer, 2131886390), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
      } else {
         composer.y();
      }

      return Unit.INSTANCE;
   }
}
