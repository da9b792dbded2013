/*
 * Replays ChatComposables.MessageBody for one captured UiMessage. Invoke casts its first argument
 * to Composer, forwards flags with bit 0 set through Y.j_2.d, and returns Unit.
 */
package app.channels;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatStateContent implements Function2 {
   public final int flags;
   public final UiMessage state;

   public ChatStateContent(UiMessage state, int flags) {
      this.state = state;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      Composer composer = (Composer)p0;
      ((Number)p1).intValue();
      ChatComposables.MessageBody(this.state, composer, Y.j_2.d(this.flags | 1));
      return Unit.INSTANCE;
   }
}
