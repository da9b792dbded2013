/*
 * Builds a button from l3_2.a whose enabled flag and icon both follow the same Z0.S_2 text state,
 * with onClick forwarded untouched.
 */
package app.channels;

import V.l3_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SendButtonContent implements Function2 {
   public final Function0<Unit> onClick;
   public final Z0.S_2 state;

   public SendButtonContent(Function0<Unit> onClick, Z0.S_2 state) {
      this.onClick = onClick;
      this.state = state;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      Composer composer = (Composer)p0;
      if ((((Number)p1).intValue() & 3) != 2 || !composer.s()) {
         Z0.S_2 state = this.state;
         // Enabled only for non-empty text: an empty string gives false, and any text of length 1
         // or more gives true.
         boolean enabled = state.a_5.a.length() > 0;
         // The icon is a SendIconContent over the same state, wrapped by g0.b_2.d under a fixed
         // key.
         g0.a_2 icon = g0.b_2.d(-391799171, composer, new SendIconContent(state));
         l3_2.a(
            this.onClick,
            null,
            enabled,
            null,
            null,
            (Function2)icon,
            composer,
            196608,
            26
         );
      } else {
         composer.y();
      }

      return Unit.INSTANCE;
   }
}
