/*
 * Wraps a call to ChatComposables.ChatBar as a two-argument function. The constructor captures the
 * message state, two booleans, the modifier and an int, and each invoke replays that call with the
 * Composer it receives.
 */
package app.channels;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatBarContent implements Function2 {
   public final int flags;
   public final Modifier modifier;
   public final UiMessage state;
   public final boolean visible;
   public final boolean enabled;

   public ChatBarContent(UiMessage state, boolean enabled, boolean visible, Modifier modifier, int flags) {
      this.state = state;
      this.enabled = enabled;
      this.visible = visible;
      this.modifier = modifier;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      Composer composer = (Composer)p0;
      ((Number)p1).intValue();
      // The low bit is forced on before Y.j_2.d, so flags 4 becomes 5 and flags 5 stays 5.
      ChatComposables.ChatBar(this.state, this.enabled, this.visible, this.modifier, composer, Y.j_2.d(this.flags | 1));
      return Unit.INSTANCE;
   }
}
