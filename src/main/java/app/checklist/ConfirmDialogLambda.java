/*
 * Draws a primary button that uses ChecklistPair.confirmButtonContent as its content. Its click
 * action is a DismissAndHideAction over the two states and the confirm callback. That action
 * object is kept in the composer between calls and is rebuilt only under the condition checked
 * below.
 */
package app.checklist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.layout.overlay.Button;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ConfirmDialogLambda implements Function2 {

  public final Function0<Unit> onConfirm;
  public final MutableState<Boolean> firstState;
  public final MutableState<Boolean> secondState;

  public ConfirmDialogLambda(
    MutableState firstState,
    MutableState secondState,
    Function0 onConfirm
  ) {
    this.onConfirm = onConfirm;
    this.firstState = firstState;
    this.secondState = secondState;
  }

  public final Object invoke(Object composer, Object $changed) {
    int i = ((Number) $changed).intValue();
    Composer composer2 = (Composer) composer;
    // The button is drawn unless the low two bits of $changed equal 2 and composer2.s() returns
    // true, in which case composer2.y() is called instead. For $changed 6 the bits are 2; for 5
    // they are 1.
    int i2 = i & 3;
    if (i2 != 2 || !composer2.s()) {
      composer2.M(1312989346);

      Function0<Unit> onConfirm = this.onConfirm;
      boolean inComposition = composer2.L(onConfirm);
      Object rememberedObject = composer2.f();
      // A new DismissAndHideAction is built when composer2.L(onConfirm) returns true or
      // composer2.f() gave the empty marker, and it is then passed to composer2.E. Otherwise the
      // object returned by f() is reused.
      if (inComposition || rememberedObject == Composer.Companion.getEmpty()) {
        rememberedObject = new DismissAndHideAction(
          this.firstState,
          this.secondState,
          onConfirm
        );
        composer2.E(rememberedObject);
      }
      composer2.D();

      Function0 action = (Function0<Unit>) rememberedObject;
      Function3 content = (Function3) ChecklistPair.confirmButtonContent;

      int i3 = 805306368;
      Button.primary(
        action,
        null,
        false,
        null,
        null,
        null,
        null,
        null,
        null,
        content,
        composer2,
        i3,
        510
      );
    } else {
      composer2.y();
    }

    return Unit.INSTANCE;
  }
}
