/*
 * Adapts a callback of two Integers and a String into the four-argument callback by putting the
 * checklist id in front. The id is read from state each time the callback runs, and the method
 * then returns Unit.
 */
package app.checklist;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ChangeCallbackLambda implements Function3<Integer, Integer, String, Unit> {

  public final Function4 callback;
  public final ProjectChecklistViewData state;

  public ChangeCallbackLambda(Function4 callback, ProjectChecklistViewData state) {
    this.callback = callback;
    this.state = state;
  }

  @Override
  public final Unit invoke(Integer completed, Integer total, String value) {
    // Unboxing each Integer throws NullPointerException on a null argument, before the wrapped
    // callback is reached.
    Integer num = (Integer) completed;
    num.intValue();
    Integer num2 = (Integer) total;
    num2.intValue();
    String str = (String) value;
    String str2 = this.state.getChecklistId();
    this.callback.invoke(str2, num, num2, str);
    return Unit.INSTANCE;
  }
}
