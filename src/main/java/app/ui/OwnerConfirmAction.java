package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import navigation.AppNavController;

/**
 * Invoking this only pops the controller's back stack and always returns Unit.
 */
public final class OwnerConfirmAction implements Function0 {
   public final AppNavController owner;

   public OwnerConfirmAction(AppNavController owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      this.owner.popBackStack();
      return Unit.INSTANCE;
   }
}
