/*
 * Calls ChecklistComposables.ChecklistRoute with the composer it is given. The flags stored at
 * construction get bit 0 set and pass through ChangedFlagsUtil.updateChangedFlags first.
 */
package app.checklist;

import androidx.compose.runtime.Composer;

import app.runtime.ChangedFlagsUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangedFlagsLambda implements Function2 {

  public final int changedFlags;

  public ChangedFlagsLambda(int changedFlags) {
    this.changedFlags = changedFlags;
  }

  public final Object invoke(Object composer, Object $changed) {
    int i = ((Integer) $changed).intValue();
    Composer composer2 = (Composer) composer;
    // The OR sets only the lowest bit before conversion, so stored flags 6 become 7.
    int i2 = ChangedFlagsUtil.updateChangedFlags(this.changedFlags | 1);
    ChecklistComposables.ChecklistRoute(composer2, i2);

    return Unit.INSTANCE;
  }
}
