/*
 * Zero-argument callback that calls popBackStack once on the held NavHostController, ignores
 * whether anything was popped, and returns Unit.INSTANCE.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;

public final class OwnerRefreshAction implements Function0 {
   public final NavHostController owner;

   public OwnerRefreshAction(NavHostController owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      this.owner.popBackStack();
      return Unit.INSTANCE;
   }
}
