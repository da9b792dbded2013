/*
 * Holds the five final values that rerun the message list: an immutable item list, an item-click
 * callback, the LazyListState, a modifier and an int. The same LazyListState object is passed
 * through unchanged on every invoke rather than recreated.
 */
package app.channels;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

/**
 * Calls ChatComposables.MessageList again with the captured arguments. The Int argument is ignored.
 */
public final class ChatListContent implements Function2 {
   public final int flags;
   public final Modifier modifier;
   public final Function1 onItemClick;
   public final LazyListState listState;
   public final ImmutableList items;

   public ChatListContent(ImmutableList items, Function1 onItemClick, LazyListState listState, Modifier modifier, int flags) {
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
      // Y.j_2.d receives flags with bit 0 set, so flags 0 gives 1 and flags 6 gives 7.
      ChatComposables.MessageList(this.items, this.onItemClick, this.listState, this.modifier, composer, Y.j_2.d(this.flags | 1));
      return Unit.INSTANCE;
   }
}
