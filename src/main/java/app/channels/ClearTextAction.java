/*
 * Zero-argument action that hands the field's current text to onValueChange, replaces the stored
 * field state, then calls onClear and onSubmit in that order.
 */
package app.channels;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClearTextAction implements Function0 {
   public final Function0 onSubmit;
   public final Function0 onClear;
   public final Function1 onValueChange;
   public final MutableState stateHolder;

   public ClearTextAction(Function1 onValueChange, Function0 onClear, Function0 onSubmit, MutableState stateHolder) {
      this.onValueChange = onValueChange;
      this.onClear = onClear;
      this.onSubmit = onSubmit;
      this.stateHolder = stateHolder;
   }

   @Override
   public final Object invoke() {
      // The text is read before setValue below replaces the holder's value; reading it afterwards
      // would see the new Z0.S_2 instead. The holder's value must be a Z0.S_2 or the cast fails.
      String currentText = ((Z0.S_2)this.stateHolder.getValue()).a_5.a;
      this.onValueChange.invoke(currentText);
      // Reset the field to an empty value
      this.stateHolder.setValue(new Z0.S_2(null, 0L, 7));
      this.onClear.invoke();
      this.onSubmit.invoke();
      return Unit.INSTANCE;
   }
}
