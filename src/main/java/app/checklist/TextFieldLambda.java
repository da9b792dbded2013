/*
 * Calls ChecklistScreensKt.ProjectChecklistCard with the captured text, the view data and the
 * composer given to invoke. The flags fixed at construction are reused on every call.
 */
package app.checklist;

import androidx.compose.runtime.Composer;

import app.runtime.ChangedFlagsUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {

  public final String text;
  public final ProjectChecklistViewData state;
  public final int changedFlags;

  public TextFieldLambda(String text, ProjectChecklistViewData state, int changedFlags) {
    this.text = text;
    this.state = state;
    this.changedFlags = changedFlags;
  }

  public final Object invoke(Object composer, Object $changed) {
    int i = ((Integer) $changed).intValue();
    Composer composer2 = (Composer) composer;
    String value = this.text;
    ProjectChecklistViewData screenState = this.state;
    // Bit 0 is set before ChangedFlagsUtil.updateChangedFlags, so stored flags 4 become 5 while 5
    // stays 5.
    int i2 = this.changedFlags | 1;
    int updateChangedFlags = ChangedFlagsUtil.updateChangedFlags(i2);
    ChecklistScreensKt.ProjectChecklistCard(value, screenState, composer2, updateChangedFlags);
    return Unit.INSTANCE;
  }
}
