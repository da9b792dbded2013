/*
 * Shows the captured view data's progress as text of the form completed / total, through
 * MaterialText.text with default styling.
 */
package app.checklist;

import app.layout.overlay.MaterialText;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressTextLambda implements Function2 {

  public final ProjectChecklistViewData state;

  public ProgressTextLambda(ProjectChecklistViewData state) {
    this.state = state;
  }

  public final Object invoke(Object composer, Object $changed) {
    int i = ((Number) $changed).intValue();
    Composer composer2 = (Composer) composer;
    int i2 = i & 3;
    // The text is replaced by composer2.y() only when $changed & 3 is 2 and composer2.s() is true.
    if (i2 != 2 || !composer2.s()) {
      ProjectChecklistViewData screenState = this.state;
      // Each count is cast to int and the two are joined with " / ", so 3 and 10 give "3 / 10".
      String str = (int) screenState.completedItems + " / " + (int) screenState.totalItems;
      MaterialText.text(str, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
    } else {
      composer2.y();
    }

    return Unit.INSTANCE;
  }
}
