/*
 * Composable lambda that shows a fixed resource message. It shows it only when hiddenState holds
 * FALSE and the captured text is not blank.
 */
package app.login2;

import app.layout.overlay.MaterialText;

import resources.StringResources;

import kotlin.text.StringsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageComposable implements Function2 {
   public final String text;
   public final MutableState<Boolean> hiddenState;

   public MessageComposable(String text, MutableState<Boolean> hiddenState) {
      this.text = text;
      this.hiddenState = hiddenState;
   }

   @Override
   public final Object invoke(Object composerArg, Object flags) {
      Composer composer = (Composer)composerArg;
      // Skip when the composer reports nothing changed.
      if ((((Number)flags).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else if (!this.hiddenState.getValue().booleanValue()) {
         // The captured text only gates the display; the message that is shown comes from the
         // string resource, not from text.
         if (StringsKt.isBlank(this.text)) {
            return Unit.INSTANCE;
         }

         String message = StringResources.getString(composer, 2131886382);
         // Only the message and the composer are supplied; every other argument is left at its
         // null or zero value.
         MaterialText.Text(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
      }

      return Unit.INSTANCE;
   }
}
