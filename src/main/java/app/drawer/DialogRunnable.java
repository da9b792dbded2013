/*
 * Runs one of two deferred actions chosen by an integer tag.
 */
package app.drawer;

import android.app.DatePickerDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Affiche le dialog ou exécute l'action, selon le type
public final class DialogRunnable implements Function0 {
    public final int type;
    public final Object target;

    public DialogRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Tag 0 needs target to be a DatePickerDialog, and every other tag needs a Function0. A
        // mismatched target throws ClassCastException when invoked, not when constructed.
        switch (this.type) {
            case 0:
                ((DatePickerDialog) this.target).show();
                return Unit.INSTANCE;
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
