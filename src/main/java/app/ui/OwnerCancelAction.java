/*
 * Zero-argument callback that pops the held NavHostController's back stack once and returns
 * Unit.INSTANCE, discarding the boolean popBackStack reports.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;

public final class OwnerCancelAction implements Function0 {
   public final NavHostController owner;

   public OwnerCancelAction(NavHostController owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      this.owner.popBackStack();
      return Unit.INSTANCE;
   }
}
