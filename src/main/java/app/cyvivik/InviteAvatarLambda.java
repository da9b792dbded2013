/*
 * Compose content lambda that draws an avatar for the captured invite. It builds a Gravatar URL
 * from the invite's e-mail and passes the result of u3.o_2.a on that URL to Z_2.a. A modifier
 * built from Modifier.a_2.b and 52 is passed along with it.
 */
package app.cyvivik;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import se.lordevik.entities.Invite;

import app.layout.Z_2;

public final class InviteAvatarLambda implements Function2 {
   public final Invite $invite;

   public InviteAvatarLambda(Invite invite) {
      this.$invite = invite;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Only when the low two bits of changed are exactly 2 and composer.s() is true does it call
      // composer.y() and draw nothing. Any other flag value draws the avatar.
      if ((changed & 3) == 2 && composer.s()) {
         composer.y();
      } else {
         Z_2.a(u3.o_2.a(avatar.GravatarUrls.INSTANCE.urlForEmail(this.$invite.getEmail()), composer), null,
                 androidx.compose.foundation.layout.i_2.m(Modifier.a_2.b, 52), null, I0.h_2.a_2.a, 0.0F, null,
                 composer, 25008, 104);
      }

      return Unit.INSTANCE;
   }
}
