/*
 * Replays ClearComposables.ClearButton with a captured one-argument callback, a modifier and a
 * zero-argument content function, using the Composer given to invoke.
 */
package app.channels;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClearButtonContent implements Function2 {
   public final Modifier modifier;
   public final Function1 onClick;
   public final int flags;
   public final Function0 content;

   public ClearButtonContent(Function1 onClick, Modifier modifier, Function0 content, int flags) {
      this.onClick = onClick;
      this.modifier = modifier;
      this.content = content;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      Composer composer = (Composer)p0;
      ((Number)p1).intValue();
      // Bit 0 of flags is forced on before Y.j_2.d, so an even value such as 8 becomes 9, while an
      // odd value is unchanged.
      ClearComposables.ClearButton(this.onClick, this.modifier, this.content, composer, Y.j_2.d(this.flags | 1));
      return Unit.INSTANCE;
   }
}
