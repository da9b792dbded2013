/*
 * Every invoke throws IllegalStateException with a fixed message, so it never returns a value.
 */
package app.channels;

import kotlin.jvm.functions.Function0;

public final class NoBackDispatcher implements Function0 {
   @Override
   public final Object invoke() {
      throw new IllegalStateException("No Back Dispatcher provided".toString());
   }
}
