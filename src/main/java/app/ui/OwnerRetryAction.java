/*
 * Zero-argument callback that pops the top destination off the held NavHostController's back stack
 * and returns Unit.INSTANCE; popBackStack's boolean is discarded.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;

public final class OwnerRetryAction implements Function0 {
   public final NavHostController owner;

   public OwnerRetryAction(NavHostController owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      this.owner.popBackStack();
      return Unit.INSTANCE;
   }
}
