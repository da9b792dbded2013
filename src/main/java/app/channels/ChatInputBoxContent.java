/*
 * Replays ChatComposables.ChatInputBox with captured items, a send callback, a value-change
 * callback and a modifier. Each invoke passes the Composer it receives along with the stored int
 * after setting its low bit.
 */
package app.channels;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatInputBoxContent implements Function2 {
   public final int flags;
   public final Modifier modifier;
   public final Function1 onValueChange;
   public final u9.b_2 items;
   public final Function1 onSend;

   /**
    * The parameter order differs from the field order: items, onSend, onValueChange, modifier,
    * flags, which matches the ChatInputBox call below.
    */
   public ChatInputBoxContent(u9.b_2 items, Function1 onSend, Function1 onValueChange, Modifier modifier, int flags) {
      this.items = items;
      this.onSend = onSend;
      this.onValueChange = onValueChange;
      this.modifier = modifier;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      Composer composer = (Composer)p0;
      ((Number)p1).intValue();
      ChatComposables.ChatInputBox(this.items, this.onSend, this.onValueChange, this.modifier, composer, Y.j_2.d(this.flags | 1));
      return Unit.INSTANCE;
   }
}
