/*
 * Compose content lambda that shows the captured invite's contact text through D6_2.b. It skips
 * drawing under the same flag test and composer.s() check used by the other invite lambdas.
 */
package app.cyvivik;

import V.D6_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import se.lordevik.entities.Invite;

public final class InviteEmailContentLambda implements Function2 {
   public final Invite $invite;

   public InviteEmailContentLambda(Invite invite) {
      this.$invite = invite;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // When the low two bits equal 2 and composer.s() is true, only composer.y() runs, and no
      // text is produced or drawn.
      if ((changed & 3) == 2 && composer.s()) {
         composer.y();
      } else {
         // Show the e-mail address, falling back to the phone number
         String text = this.$invite.getEmail();
         if (text == null) {
            text = this.$invite.getPhone();
            if (text == null) {
               // With neither an e-mail nor a phone, an empty string is drawn, so D6_2.b never
               // receives null from this lambda.
               text = "";
            }
         }

         D6_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
      }
        return Unit.INSTANCE;
   }
}
