/*
 * Zero-argument callback that calls popBackStack on the held NavHostController, drops its boolean
 * result, and returns Unit.INSTANCE each time.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;

public final class OwnerSkipAction implements Function0 {
   public final NavHostController owner;

   public OwnerSkipAction(NavHostController owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      this.owner.popBackStack();
      return Unit.INSTANCE;
   }
}
