/*
 * Calls ChecklistComposables.ProjectChecklistItem with the captured view data, label and content
 * lambda, plus the composer passed to invoke. The stored flags get bit 0 set and go through
 * ChangedFlagsUtil.updateChangedFlags before the call.
 */
package app.checklist;

import androidx.compose.runtime.Composer;

import app.runtime.ChangedFlagsUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LabeledSectionLambda implements Function2 {

  public final ProjectChecklistViewData state;
  public final String label;
  public final Function3 content;
  public final int changedFlags;

  public LabeledSectionLambda(
    ProjectChecklistViewData state,
    String label,
    Function3 content,
    int changedFlags
  ) {
    this.state = state;
    this.label = label;
    this.content = content;
    this.changedFlags = changedFlags;
  }

  public final Object invoke(Object composer, Object $changed) {
    int i = ((Integer) $changed).intValue();
    Composer composer2 = (Composer) composer;
    ProjectChecklistViewData screenState = this.state;
    String str = this.label;
    int i2 = this.changedFlags | 1;
    int updateChangedFlags = ChangedFlagsUtil.updateChangedFlags(i2);
    // content here is the field set at construction, so every invoke passes the same content
    // lambda.
    ChecklistComposables.ProjectChecklistItem(screenState, str, content, composer2, updateChangedFlags);
    return Unit.INSTANCE;
  }
}
