/*
 * Shows the stored text inside the R.string.error_screen string resource, with the text as its
 * single format argument. The result goes to MaterialText.text with default styling.
 */
package app.checklist;

import app.layout.overlay.MaterialText;

import resources.StringResources;
import se.lordevik.R;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorTextLambda implements Function2 {

  public final String text;

  public ErrorTextLambda(String text) {
    this.text = text;
  }

  public final Object invoke(Object composer, Object $changed) {
    int i = ((Number) $changed).intValue();
    Composer composer2 = (Composer) composer;
    int i2 = i & 3;
    // Text is drawn unless the low two bits of $changed equal 2 and composer2.s() is true, in
    // which case composer2.y() runs.
    if (i2 != 2 || !composer2.s()) {
      String errorPrefix = StringResources.stringResource(R.string.error_screen, new Object[]{text}, composer2);
      MaterialText.text(errorPrefix, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
    } else {
      composer2.y();
    }
    return Unit.INSTANCE;
  }
}
