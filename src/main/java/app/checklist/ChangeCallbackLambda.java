package app.checklist;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ChangeCallbackLambda implements Function3 {

  public final Function4 callback;
  public final ScreenState state;

  public ChangeCallbackLambda(Function4 callback, ScreenState state) {
    this.callback = callback;
    this.state = state;
  }

  @Override
  public final Object invoke(Object completed, Object total, Object value) {
    // intValue throws NullPointerException on a null count, so callback never receives null
    // counts; wrong types throw ClassCastException.
    Integer num = (Integer) completed;
    num.intValue();
    Integer num2 = (Integer) total;
    num2.intValue();
    String str = (String) value;
    String str2 = this.state.checklistId;
    // checklistId goes first and is read from state at call time.
    this.callback.invoke(str2, num, num2, str);
    return Unit.INSTANCE;
  }
}
