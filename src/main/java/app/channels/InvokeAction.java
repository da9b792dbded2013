/*
 * Adapter whose invoke runs the wrapped Function0, discards its result and always returns Unit.
 */
package app.channels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeAction implements Function0 {
   public final Function0 action;

   public InvokeAction(Function0 action) {
      this.action = action;
   }

   @Override
   public final Object invoke() {
      this.action.invoke();
      return Unit.INSTANCE;
   }
}
