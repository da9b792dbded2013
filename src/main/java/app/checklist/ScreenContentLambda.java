/*
 * Passes the captured RolesWithData, title, modifier and a content function taking a ScreenState
 * to ChecklistComposables.ProjectChecklistList, together with the composer given to invoke. All
 * captured values are final, so every invoke repeats the same call apart from the composer.
 */
package app.checklist;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.firestore.RolesWithData;

import app.runtime.ChangedFlagsUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {

  public final RolesWithData screenState;
  public final String title;
  public final Modifier modifier;
  public final Function1 content;
  public final int changedFlags;

  public ScreenContentLambda(
    RolesWithData screenState,
    String title,
    Modifier modifier,
    Function1 content,
    int changedFlags
  ) {
    this.screenState = screenState;
    this.title = title;
    this.modifier = modifier;
    this.content = content;
    this.changedFlags = changedFlags;
  }

  public final Object invoke(Object composer, Object $changed) {
    int i = ((Integer) $changed).intValue();
    Composer composer2 = (Composer) composer;
    RolesWithData rolesWithData = this.screenState;
    // The stored flags get bit 0 set before ChangedFlagsUtil.updateChangedFlags, so stored flags 0
    // are passed on as updateChangedFlags(1).
    int i2 = ChangedFlagsUtil.updateChangedFlags(this.changedFlags | 1);
    Modifier modifier = this.modifier;
    Function1<ScreenState, Unit> function1 = this.content;
    ChecklistComposables.ProjectChecklistList(rolesWithData, this.title, modifier, function1, composer2, i2);
    return Unit.INSTANCE;
  }
}
