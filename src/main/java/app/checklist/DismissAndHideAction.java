/*
 * Runs the dismiss callback and then hides: it sets visibleState to false and passes
 * secondaryState to ChecklistComposables.setDialogShown with false.
 */
package app.checklist;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAndHideAction implements Function0 {

  public final Function0 onDismiss;
  public final MutableState visibleState;
  public final MutableState secondaryState;

  public DismissAndHideAction(
    MutableState visibleState,
    MutableState secondaryState,
    Function0 onDismiss
  ) {
    this.onDismiss = onDismiss;
    this.visibleState = visibleState;
    this.secondaryState = secondaryState;
  }

  @Override
  public final Object invoke() {
    // The callback runs first, so if it throws, neither state is changed.
    this.onDismiss.invoke();

    Boolean bool = Boolean.FALSE;
    this.visibleState.setValue(bool);
    ChecklistComposables.setDialogShown(this.secondaryState, false);

    return Unit.INSTANCE;
  }
}
