package app.channels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollToBottomAction implements Function0 {
   public final continuation.K_2 scope;
   public final E.F_2 listState;

   public ScrollToBottomAction(D9.f_2 scope, E.F_2 listState) {
      this.scope = scope;
      this.listState = listState;
   }

   @Override
   public final Object invoke() {
      // Starts InitialLoadRoutine on scope and returns Unit at once, without waiting for it.
      x9.h_2.c(this.scope, null, null, new InitialLoadRoutine(this.listState, null), 3);
      return Unit.INSTANCE;
   }
}
