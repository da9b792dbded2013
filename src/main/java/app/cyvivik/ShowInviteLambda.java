/*
 * Compose function object that calls CyviVikScreens.CyviVikContent with the stored view model and
 * the composer it is given. The stored changed value gets bit 1 set before being passed on.
 */
package app.cyvivik;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowInviteLambda implements Function2 {
   /**
    * Holds the CyviVikViewModel, which is passed unchanged to CyviVikContent on
    * every invocation.
    */
   public final CyviVikViewModel $inviteAccepted;
   public final int $$changed;

   public ShowInviteLambda(CyviVikViewModel viewModel, int changed) {
      this.$inviteAccepted = viewModel;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The changed value comes from the stored field with bit 1 set, passed through Y.j_2.d. The
      // changed argument of this call is unboxed and then ignored.
      int updatedChanged = Y.j_2.d(this.$$changed | 1);
      CyviVikViewModel viewModel = this.$inviteAccepted;
      CyviVikScreens.CyviVikContent(viewModel, composer, updatedChanged);
      return Unit.INSTANCE;
   }
}
