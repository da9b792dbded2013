/*
 * Zero-argument callback that calls popBackStack on the held NavHostController, dropping its
 * boolean result, and returns Unit.INSTANCE every time.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;

public final class OwnerConfirmAction implements Function0 {
   public final NavHostController owner;

   public OwnerConfirmAction(NavHostController owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      this.owner.popBackStack();
      return Unit.INSTANCE;
   }
}
