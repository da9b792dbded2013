/*
 * Composable lambda that draws the captured icon with its content description. It lets the
 * composer skip the group when allowed.
 */
package app.login2;

import app.layout.overlay.IconComponent;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledComposable implements Function2 {
   public final String contentDescription;
   public final ImageVector icon;

   public TitledComposable(ImageVector icon, String contentDescription) {
      this.contentDescription = contentDescription;
      this.icon = icon;
   }

   @Override
   public final Object invoke(Object composerArg, Object flags) {
      Composer composer = (Composer)composerArg;
      // Skipping happens only when flags & 3 equals 2 and the composer reports skipping; for
      // example, flags 2 while skipping skips, but flags 3 always draws.
      if ((((Number)flags).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Only the icon, the description and the composer are given; the other arguments stay
         // null or zero.
         IconComponent.Icon(this.icon, this.contentDescription, null, 0L, composer, 0, 12);
      }

      return Unit.INSTANCE;
   }
}
