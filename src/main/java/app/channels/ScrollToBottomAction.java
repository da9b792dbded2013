/*
 * Zero-argument action that starts a coroutine in the captured scope running InitialLoadRoutine
 * over the list state. It returns Unit at once without waiting for the coroutine.
 */
package app.channels;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;

public final class ScrollToBottomAction implements Function0 {
   public final CoroutineScope scope;
   public final E.F_2 listState;

   public ScrollToBottomAction(CoroutineScope scope, E.F_2 listState) {
      this.scope = scope;
      this.listState = listState;
   }

   @Override
   public final Object invoke() {
      // The lambda casts listState to LazyListState, so the object passed in must be one at run
      // time, or the coroutine fails with a ClassCastException.
      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new InitialLoadRoutine((LazyListState) this.listState).invoke(c));
      return Unit.INSTANCE;
   }
}
