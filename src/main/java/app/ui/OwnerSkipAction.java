package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import navigation.AppNavController;

/**
 * Skip callback for the add user route; it only pops the controller's back stack.
 */
public final class OwnerSkipAction implements Function0 {
   public final AppNavController owner;

   public OwnerSkipAction(AppNavController owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      this.owner.popBackStack();
      return Unit.INSTANCE;
   }
}
