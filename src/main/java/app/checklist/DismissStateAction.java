/*
 * Sets visibleState to false and then calls ChecklistComposables.setDialogShown on expandedState
 * with false. It takes no callback and always returns Unit.
 */
package app.checklist;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissStateAction implements Function0 {

  public final MutableState visibleState;
  public final MutableState expandedState;

  public DismissStateAction(MutableState visibleState, MutableState expandedState) {
    this.visibleState = visibleState;
    this.expandedState = expandedState;
  }

  @Override
  public final Object invoke() {
    Boolean bool = Boolean.FALSE;
    this.visibleState.setValue(bool);
    ChecklistComposables.setDialogShown(this.expandedState, false);

    return Unit.INSTANCE;
  }
}
