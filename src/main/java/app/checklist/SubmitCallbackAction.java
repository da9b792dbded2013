/*
 * Passes the checklist id of the captured view data to a one-argument callback, reading the id
 * only when invoked.
 */
package app.checklist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubmitCallbackAction implements Function0 {

  public final Function1<String, Unit> callback;
  public final ProjectChecklistViewData state;

  /**
   * The constructor takes state first and callback second, the reverse of the field order.
   */
  public SubmitCallbackAction(ProjectChecklistViewData state, Function1 callback) {
    this.callback = callback;
    this.state = state;
  }

  public final Object invoke() {
    String checklistId = this.state.getChecklistId();
    this.callback.invoke(checklistId);
    return Unit.INSTANCE;
  }
}
