/*
 * Shows the view data's title in ChecklistComposables.TitledDeleteSection. Its action is a
 * remembered SubmitCallbackAction, which sends the checklist id to onSubmit.
 */
package app.checklist;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubmitFieldLambda implements Function2 {

  public final ProjectChecklistViewData state;
  public final Function1<String, Unit> onSubmit;

  public SubmitFieldLambda(
    ProjectChecklistViewData state,
    Function1<? super String, Unit> onSubmit
  ) {
    this.state = state;
    this.onSubmit = (Function1<String, Unit>) onSubmit;
  }

  public final Object invoke(Object composer, Object $changed) {
    int i = ((Number) $changed).intValue();
    Composer composer2 = (Composer) composer;
    int i2 = i & 3;
    // Drawing is replaced by composer2.y() only when $changed & 3 is 2 and composer2.s() is true.
    if (i2 != 2 || !composer2.s()) {
      ProjectChecklistViewData screenState = this.state;
      String title = screenState.title;
      composer2.M(780431278);
      Function1<String, Unit> onSubmit = this.onSubmit;
      // The non-short-circuit | runs both composer2.L and composer2.l on every pass, and a true
      // from either one causes a fresh SubmitCallbackAction.
      boolean inComposition = composer2.L(onSubmit) | composer2.l(screenState);
      Object rememberedObject = composer2.f();
      // Otherwise, unless f() gave the empty marker, the stored action is reused and only passed
      // back after composer2.D().
      if (inComposition || rememberedObject == Composer.Companion.getEmpty()) {
        rememberedObject = new SubmitCallbackAction(screenState, onSubmit);
        composer2.E(rememberedObject);
      }
      Function0 delete = (Function0<Unit>) rememberedObject;
      composer2.D();
      ChecklistComposables.TitledDeleteSection(title, null, delete, composer2, 0, 2);
    } else {
      composer2.y();
    }

    return Unit.INSTANCE;
  }
}
