/*
 * Calls ChecklistScreensKt.ChecklistScreen with a captured display text, Resource style and
 * enabled flag, plus the composer given to invoke. The stored change flags are adjusted the same
 * way on every call.
 */
package app.checklist;

import androidx.compose.runtime.Composer;

import app.resource.Resource;

import app.runtime.ChangedFlagsUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextStyledLambda implements Function2 {

  public final String text;
  public final Resource style;
  public final boolean enabled;
  public final int changedFlags;

  public TextStyledLambda(
    String text,
    Resource style,
    boolean enabled,
    int changedFlags
  ) {
    this.text = text;
    this.style = style;
    this.enabled = enabled;
    this.changedFlags = changedFlags;
  }

  public final Object invoke(Object composer, Object $changed) {
    int i = ((Integer) $changed).intValue();
    Composer composer2 = (Composer) composer;
    String displayText = this.text;
    Resource textStyle = this.style;
    boolean enabled = this.enabled;
    // OR with 1 sets only bit 0, so stored flags 8 become 9, then pass through
    // ChangedFlagsUtil.updateChangedFlags.
    int i2 = this.changedFlags | 1;
    int updateChangedFlags = ChangedFlagsUtil.updateChangedFlags(i2);
    ChecklistScreensKt.ChecklistScreen(displayText, textStyle, enabled, composer2, updateChangedFlags);
    return Unit.INSTANCE;
  }
}
