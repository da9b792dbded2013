/*
 * Routes the captured RolesWithData, title, modifier and content function to
 * ChecklistComposables.ProjectChecklistColumn, with the composer given to invoke. The content
 * function takes a ScreenState, two Strings and a Composer. The captured fields are final, so each
 * invoke makes the same call apart from the composer.
 */
package app.checklist;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.firestore.RolesWithData;

import app.runtime.ChangedFlagsUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ScreenSectionLambda implements Function2 {

  public final RolesWithData screenState;
  public final String title;
  public final Modifier modifier;
  public final Function4 content;
  public final int changedFlags;

  public ScreenSectionLambda(
    RolesWithData screenState,
    String title,
    Modifier modifier,
    Function4 content,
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
    // OR with 1 sets only bit 0 before the update call: stored flags 4 become 5 and 5 stays 5.
    int i2 = ChangedFlagsUtil.updateChangedFlags(this.changedFlags | 1);
    Modifier modifier = this.modifier;
    Function4<ScreenState, String, String, Composer, Unit> function4 = this.content;
    ChecklistComposables.ProjectChecklistColumn(
      rolesWithData,
      this.title,
      modifier,
      function4,
      composer2,
      i2
    );
    return Unit.INSTANCE;
  }
}
