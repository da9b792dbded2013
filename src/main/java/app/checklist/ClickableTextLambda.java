/*
 * Captures a text, a modifier, a click callback and flags, and on each invoke passes them with the
 * given composer to ChecklistComposables.TitledDeleteSection. The flags get bit 0 set and pass
 * through ChangedFlagsUtil.updateChangedFlags first.
 */
package app.checklist;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.runtime.ChangedFlagsUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableTextLambda implements Function2 {

  public final String text;
  public final Modifier modifier;
  public final Function0 onClick;
  public final int changedFlags;

  public ClickableTextLambda(
    String text,
    Modifier modifier,
    Function0 onClick,
    int changedFlags
  ) {
    this.text = text;
    this.modifier = modifier;
    this.onClick = onClick;
    this.changedFlags = changedFlags;
  }

  public final Object invoke(Object composer, Object $changed) {
    int i = ((Integer) $changed).intValue();
    Composer composer2 = (Composer) composer;
    String str = this.text;
    Modifier modifier = this.modifier;
    Function0<Unit> function0 = this.onClick;
    // Setting bit 0 turns stored flags 0 into 1 and leaves 5 as 5 before the update call.
    int i2 = this.changedFlags | 1;
    int updateChangedFlags = ChangedFlagsUtil.updateChangedFlags(i2);
    ChecklistComposables.TitledDeleteSection(str, modifier, function0, composer2, updateChangedFlags);
    return Unit.INSTANCE;
  }
}
