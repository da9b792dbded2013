/*
 * Zero-argument callback that goes back one step by popping the held NavHostController's back
 * stack, ignoring the boolean result, and returns Unit.INSTANCE.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;

public final class OwnerNavigateUpAction implements Function0 {
   public final NavHostController owner;

   public OwnerNavigateUpAction(NavHostController owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      this.owner.popBackStack();
      return Unit.INSTANCE;
   }
}
