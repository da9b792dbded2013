package app.channels;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls ChatComposables.ChatList again with the captured arguments. The Int argument is ignored.
 */
public final class ChatListContent implements Function2 {
   public final int flags;
   public final Modifier modifier;
   public final Function1 onItemClick;
   public final E.F_2 listState;
   public final u9.b_2 items;

   public ChatListContent(u9.b_2 items, Function1 onItemClick, E.F_2 listState, Modifier modifier, int flags) {
      this.items = items;
      this.onItemClick = onItemClick;
      this.listState = listState;
      this.modifier = modifier;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      Composer composer = (Composer)p0;
      ((Number)p1).intValue();
      // Bit 0 of flags is set before passing, so 8 becomes 9.
      ChatComposables.ChatList(this.items, this.onItemClick, this.listState, this.modifier, composer, Y.j_2.d(this.flags | 1));
      return Unit.INSTANCE;
   }
}
