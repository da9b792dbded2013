/*
 * Draws a secondary button that uses ChecklistPair.dismissButtonContent as its content. Its click
 * action is a DeferredAction built from 0 and the two Boolean states. The action is kept in the
 * composer and reused across calls.
 */
package app.checklist;

import app.layout.overlay.Button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ToggleButtonLambda implements Function2 {

  public final MutableState<Boolean> firstState;
  public final MutableState<Boolean> secondState;

  public ToggleButtonLambda(
    MutableState<Boolean> firstState,
    MutableState<Boolean> secondState
  ) {
    this.firstState = firstState;
    this.secondState = secondState;
  }

  public final Object invoke(Object composer, Object $changed) {
    int i = ((Number) $changed).intValue();
    Composer composer2 = (Composer) composer;
    int i2 = i & 3;
    // The button is drawn unless $changed & 3 equals 2 and composer2.s() returns true, in which
    // case composer2.y() runs.
    if (i2 != 2 || !composer2.s()) {
      composer2.M(1313003527);
      Object rememberedObject = composer2.f();
      // The only condition for building a new DeferredAction is composer2.f() returning the empty
      // marker. Unlike ConfirmDialogLambda, nothing here passes the captured states to
      // composer2.L.
      if (rememberedObject == Composer.Companion.getEmpty()) {
        rememberedObject = new DeferredAction(
          0,
          this.firstState,
          this.secondState
        );
        composer2.E(rememberedObject);
      }
      composer2.D();

      Function0 action = (Function0<Unit>) rememberedObject;
      Function3 content = (Function3) ChecklistPair.dismissButtonContent;

      int i3 = 805306374;
      Button.secondary(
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
