/*
 * Function0 with two behaviours chosen by variant: 0 creates a mutable String state, and any other
 * value sets the given MutableState to false and returns Unit.INSTANCE.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.runtime.MutableStateFactory;
import state.StatePolicy;

public final class StateResetAction implements Function0 {
   public final int variant;
   public final Object value;

   public StateResetAction(Object value, int variant) {
      this.variant = variant;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            {
               String initial = (String)this.value;
               // A null initial value is replaced by the empty string, so the created state never
               // starts as null.
               return MutableStateFactory.create(initial == null ? "" : initial, StatePolicy.INSTANCE);
            }
         default:
            {
               Boolean hidden = Boolean.FALSE;
               ((MutableState)this.value).setValue(hidden);
               return Unit.INSTANCE;
            }
      }
   }
}
