/*
 * Passes a captured ChecklistViewModel and the given composer to
 * ChecklistComposables.ChecklistScreen. The stored flags get bit 0 set and are converted by
 * ChangedFlagsUtil.updateChangedFlags.
 */
package app.checklist;

import androidx.compose.runtime.Composer;

import app.runtime.ChangedFlagsUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemLambda implements Function2 {

  public final ChecklistViewModel item;
  public final int changedFlags;

  public ItemLambda(ChecklistViewModel item, int changedFlags) {
    this.item = item;
    this.changedFlags = changedFlags;
  }

  public final Object invoke(Object composer, Object $changed) {
    int i = ((Integer) $changed).intValue();
    Composer composer2 = (Composer) composer;
    ChecklistViewModel item = this.item;
    // Bit 0 is set before conversion, so stored flags 2 become 3.
    int i2 = ChangedFlagsUtil.updateChangedFlags(this.changedFlags | 1);
    ChecklistComposables.ChecklistScreen(item, composer2, i2);
    return Unit.INSTANCE;
  }
}
