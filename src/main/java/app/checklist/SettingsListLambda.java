/*
 * Draws a progress indicator through ProgressBar.drawProgressIndicator, using the progress value
 * of the captured view data read on each invoke.
 */
package app.checklist;

import androidx.compose.runtime.Composer;

import app.drawer.ProgressBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsListLambda implements Function2 {

  public final ProjectChecklistViewData state;

  public SettingsListLambda(ProjectChecklistViewData screenState) {
    this.state = screenState;
  }

  public final Object invoke(Object composer, Object $changed) {
    int i = ((Number) $changed).intValue();
    Composer composer2 = (Composer) composer;
    int i2 = i & 3;
    // The indicator is replaced by composer2.y() only when $changed & 3 equals 2 and composer2.s()
    // is true.
    if (i2 != 2 || !composer2.s()) {
      ProgressBar.drawProgressIndicator(this.state.progress, null, composer2, 0);
    } else {
      composer2.y();
    }

    return Unit.INSTANCE;
  }
}
