/*
 * Compose function object that calls CyviVikScreens.CyviVikScreen with the composer it receives.
 * It passes the stored changed value with bit 1 set, after running it through Y.j_2.d. The second
 * argument is cast to Integer and unboxed but otherwise unused.
 */
package app.cyvivik;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {
   public final int $$changed;

   public ComposableLambda(int changed) {
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      CyviVikScreens.CyviVikScreen(composer, Y.j_2.d(this.$$changed | 1));
      return Unit.INSTANCE;
   }
}
