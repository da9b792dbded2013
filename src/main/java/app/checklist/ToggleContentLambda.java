/*
 * Calls ChecklistScreensKt.ChecklistList with the captured RolesWithData, display text and enabled
 * flag, and with the composer given to invoke. The flags captured at construction get bit 0 set
 * and pass through ChangedFlagsUtil.updateChangedFlags each time.
 */
package app.checklist;

import androidx.compose.runtime.Composer;

import app.firestore.RolesWithData;

import app.runtime.ChangedFlagsUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleContentLambda implements Function2 {

  public final RolesWithData screenState;
  public final String text;
  public final boolean enabled;
  public final int changedFlags;

  public ToggleContentLambda(
    RolesWithData screenState,
    String text,
    boolean enabled,
    int changedFlags
  ) {
    this.screenState = screenState;
    this.text = text;
    this.enabled = enabled;
    this.changedFlags = changedFlags;
  }

  public final Object invoke(Object composer, Object $changed) {
    int i = ((Integer) $changed).intValue();
    Composer composer2 = (Composer) composer;
    RolesWithData rolesWithData = this.screenState;
    String displayText = this.text;
    boolean enabled = this.enabled;
    // For example, stored flags 6 become 7 before the update call, and 7 stays 7.
    int i2 = this.changedFlags | 1;
    int updateChangedFlags = ChangedFlagsUtil.updateChangedFlags(i2);
    ChecklistScreensKt.ChecklistList(rolesWithData, displayText, enabled, composer2, updateChangedFlags);
    return Unit.INSTANCE;
  }
}
