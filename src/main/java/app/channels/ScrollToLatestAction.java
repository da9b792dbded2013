/*
 * Zero-argument action that passes the captured scope and a new ChecklistCallbackLambda built on
 * listState to x9.h_2.c, then returns Unit. Each invoke makes a fresh lambda object.
 */
package app.channels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollToLatestAction implements Function0 {
   public final continuation.K_2 scope;
   public final E.F_2 listState;

   public ScrollToLatestAction(D9.f_2 scope, E.F_2 listState) {
      this.scope = scope;
      this.listState = listState;
   }

   @Override
   public final Object invoke() {
      x9.h_2.c(this.scope, null, null, new ChecklistCallbackLambda(this.listState, null), 3);
      return Unit.INSTANCE;
   }
}
