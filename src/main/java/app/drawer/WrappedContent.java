/*
 * Replays one of two composable calls chosen by an integer tag. Tag 0 passes a stored
 * SnackbarHostState to SnackbarHostKt.SnackbarHost, and any other tag passes a stored Function0 to
 * CompanyScreensKt.EditButton's sibling CompanyScreensKt.CustomersButton. Both branches set bit 0
 * on the stored mask and convert it with Y.j_2.d.
 */
package app.drawer;

import app.company.CompanyScreensKt;

import androidx.compose.material3.SnackbarHostState;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WrappedContent implements Function2 {
    public final int type;
    public final Object content;
    public final int changed;

    /**
     * The parameter order (changed, type, content) differs from the field order, so callers must
     * not swap the two ints.
     */
    public WrappedContent(int changed, int type, Object content) {
        this.type = type;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {

        // Tag 0 needs content to be a SnackbarHostState, and every other tag needs a Function0; a
        // mismatch throws ClassCastException on invoke.
        switch (this.type) {
            case 0:
                SnackbarHostState viewModel = (SnackbarHostState) this.content;
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                int changed = this.changed | 1;
                SnackbarHostState overlay = viewModel;
                // For example, a stored 0 becomes 1 before conversion.
                int updatedChanged = Y.j_2.d(changed);
                SnackbarHostKt.SnackbarHost(overlay, composer, updatedChanged);
                return Unit.INSTANCE;
            // Any tag other than 0 ends here, including negative values.
            default:
                Function0 onClick = (Function0) this.content;
                Composer composer1 = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                int changed1 = this.changed | 1;
                Function0 function0 = onClick;
                int changed2 = Y.j_2.d(changed1);
                CompanyScreensKt.CustomersButton(function0, composer1, changed2);
                return Unit.INSTANCE;
        }
    }
}
