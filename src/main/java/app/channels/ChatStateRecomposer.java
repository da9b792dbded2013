/*
 * Replays ChatComposables.MessageStatus for a captured UiMessage and enabled flag. The second
 * invoke argument must be a Number, but its value is unused. The stored int gets bit 0 set before
 * Y.j_2.d, so 2 becomes 3.
 */
package app.channels;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatStateRecomposer implements Function2 {
   public final UiMessage state;
   public final boolean enabled;
   public final int flags;

   public ChatStateRecomposer(UiMessage state, boolean enabled, int flags) {
      this.state = state;
      this.enabled = enabled;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      Composer composer = (Composer)p0;
      ((Number)p1).intValue();
      ChatComposables.MessageStatus(this.state,  this.enabled, composer, Y.j_2.d(this.flags | 1));
      return Unit.INSTANCE;
   }
}
