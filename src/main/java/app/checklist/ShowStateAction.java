/*
 * Writes Boolean.TRUE straight into its MutableState, without going through
 * ChecklistComposables.setDialogShown as ShowDialogAction does.
 */
package app.checklist;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowStateAction implements Function0 {

  public final MutableState visibleState;

  public ShowStateAction(MutableState visibleState) {
    this.visibleState = visibleState;
  }

  @Override
  public final Object invoke() {
    Boolean bool = Boolean.TRUE;
    this.visibleState.setValue(bool);

    return Unit.INSTANCE;
  }
}
