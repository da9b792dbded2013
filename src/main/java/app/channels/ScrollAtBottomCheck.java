/*
 * Returns true when listState.h() is nonzero or listState.i() is strictly greater than threshold.
 * For example, with h() 0 and threshold 10, i() of 12 gives true and exactly 10 gives false.
 */
package app.channels;

import kotlin.jvm.functions.Function0;

public final class ScrollAtBottomCheck implements Function0 {
   public final E.F_2 listState;
   public final float threshold;

   public ScrollAtBottomCheck(E.F_2 listState, float threshold) {
      this.listState = listState;
      this.threshold = threshold;
   }

   @Override
   public final Object invoke() {
      E.F_2 listState = this.listState;
      return (boolean)(listState.h() != 0 || listState.i() > threshold);
   }
}
