/*
 * Replays ChatComposables.MessageHeader for a captured UiMessage. It passes the received Composer
 * and the constructor's int, with its lowest bit set, through Y.j_2.d, then returns Unit.
 */
package app.channels;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatStateRecomposerB implements Function2 {
   public final int flags;
   public final UiMessage state;

   public ChatStateRecomposerB(UiMessage state, int i) {
      this.state = state;
      this.flags = i;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      Composer composer = (Composer)p0;
      ((Number)p1).intValue();
      ChatComposables.MessageHeader(this.state, composer, Y.j_2.d(this.flags | 1));
      return Unit.INSTANCE;
   }
}
