package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import navigation.AppNavController;

/**
 * Back callback for the add email route; it only pops the controller's back stack.
 */
public final class OwnerRefreshAction implements Function0 {
   public final AppNavController owner;

   public OwnerRefreshAction(AppNavController owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      this.owner.popBackStack();
      return Unit.INSTANCE;
   }
}
