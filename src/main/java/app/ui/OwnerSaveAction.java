/*
 * Zero-argument callback that pops the held NavHostController's back stack, ignoring the boolean
 * popBackStack returns, and then returns Unit.INSTANCE.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;

public final class OwnerSaveAction implements Function0 {
   public final NavHostController owner;

   public OwnerSaveAction(NavHostController owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      this.owner.popBackStack();
      return Unit.INSTANCE;
   }
}
