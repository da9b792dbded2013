/*
 * Replays ClearComposables.ClearTextField with seven captured values: the value-change and IME
 * callbacks, a Z0.S_2 state, an enabled flag, the int labelRes, a clear callback and the int
 * flags. Each invoke passes them in that same order together with the Composer it receives.
 */
package app.channels;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClearTextFieldContent implements Function2 {
   public final Function1 onValueChange;
   public final int labelRes;
   public final Z0.S_2 state;
   public final boolean enabled;
   public final Function0 onClear;
   public final Function1 onImeAction;
   public final int flags;

   public ClearTextFieldContent(Function1 onValueChange, Z0.S_2 state, boolean enabled, Function1 onImeAction, int labelRes, Function0 onClear, int flags) {
      this.onValueChange = onValueChange;
      this.state = state;
      this.enabled = enabled;
      this.onImeAction = onImeAction;
      this.labelRes = labelRes;
      this.onClear = onClear;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      Composer composer = (Composer)p0;
      ((Number)p1).intValue();
      // flags | 1 sets bit 0, so 0 is passed to Y.j_2.d as 1.
      ClearComposables.ClearTextField(
         this.onValueChange, this.state, this.enabled, this.onImeAction, this.labelRes, this.onClear, composer, Y.j_2.d(this.flags | 1)
      );
      return Unit.INSTANCE;
   }
}
