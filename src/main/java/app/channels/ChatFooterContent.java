/*
 * Replays ChatComposables.ChatFooter with a captured click callback, message state, and enabled
 * and visible flags, using whatever Composer invoke is handed.
 */
package app.channels;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChatFooterContent implements Function2 {
   public final int flags;
   public final UiMessage state;
   public final Function0 onClick;
   public final boolean visible;
   public final boolean enabled;

   public ChatFooterContent(Function0 onClick, UiMessage state, boolean enabled, boolean visible, int flags) {
      this.onClick = onClick;
      this.state = state;
      this.enabled = enabled;
      this.visible = visible;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      Composer composer = (Composer)p0;
      ((Number)p1).intValue();
      // The unboxed second argument is not used; only flags reaches Y.j_2.d, with bit 0 forced on,
      // so 2 becomes 3.
      ChatComposables.ChatFooter(this.onClick, this.state, this.enabled, this.visible, composer, Y.j_2.d(this.flags | 1));
      return Unit.INSTANCE;
   }
}
