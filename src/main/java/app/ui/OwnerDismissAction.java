/*
 * Zero-argument callback that pops the top destination of the held NavHostController and returns
 * Unit.INSTANCE, whatever popBackStack's boolean result is.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;

public final class OwnerDismissAction implements Function0 {
   public final NavHostController owner;

   public OwnerDismissAction(NavHostController owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      this.owner.popBackStack();
      return Unit.INSTANCE;
   }
}
