/*
 * Zero-argument callback that pops the top destination off the held NavHostController's back
 * stack, ignores popBackStack's boolean result, and returns Unit.INSTANCE.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;

public final class OwnerBackAction implements Function0 {
   public final NavHostController owner;

   public OwnerBackAction(NavHostController owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      this.owner.popBackStack();
      return Unit.INSTANCE;
   }
}
