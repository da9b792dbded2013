/*
 * Calls ChecklistComposables.ChecklistScaffold with the captured RolesWithData, the enabled flag,
 * the title, a value-change callback taking a String and a four-argument content function, plus
 * the composer given to invoke. All six captured values are final, so repeated invokes differ only
 * in the composer.
 */
package app.checklist;

import androidx.compose.runtime.Composer;

import app.firestore.RolesWithData;

import app.runtime.ChangedFlagsUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ValueFieldLambda implements Function2 {

  public final RolesWithData screenState;
  public final boolean enabled;
  public final String title;
  public final Function1 onValueChange;
  public final Function4 content;
  public final int changedFlags;

  public ValueFieldLambda(
    RolesWithData screenState,
    boolean enabled,
    String title,
    Function1 onValueChange,
    Function4 content,
    int changedFlags
  ) {
    this.screenState = screenState;
    this.enabled = enabled;
    this.title = title;
    this.onValueChange = onValueChange;
    this.content = content;
    this.changedFlags = changedFlags;
  }

  public final Object invoke(Object composer, Object $changed) {
    int i = ((Integer) $changed).intValue();
    Composer composer2 = (Composer) composer;
    RolesWithData rolesWithData = this.screenState;
    boolean z = this.enabled;
    String str = this.title;
    Function1<String, Unit> onValueChange = this.onValueChange;
    Function4 function4 = this.content;
    // Bit 0 is set before conversion, so stored flags 2 become 3.
    int i2 = ChangedFlagsUtil.updateChangedFlags(this.changedFlags | 1);
    ChecklistComposables.ChecklistScaffold(rolesWithData, z, str, onValueChange, function4, composer2, i2);
    return Unit.INSTANCE;
  }
}
