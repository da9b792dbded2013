/*
 * Replays ChatComposables.ChatPlaceholder, which takes no data arguments. Only the Composer and
 * the stored int, with its low bit set, are passed.
 */
package app.channels;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatRecomposer implements Function2 {
   public D.c0_2 sink;
   public final int flags;

   public ChatRecomposer(int i) {
      this.flags = i;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      Composer composer = (Composer)p0;
      ((Number)p1).intValue();
      ChatComposables.ChatPlaceholder(composer, Y.j_2.d(this.flags | 1));
      return Unit.INSTANCE;
   }
}
