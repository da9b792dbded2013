/*
 * Replays one of two composable calls chosen by an integer tag, each taking a single stored
 * function plus the Composer and the stored changed mask with bit 0 set. Tag 0 calls
 * NavDrawer.NavDrawerContent, and any other tag calls CompanyScreensKt.EditButton.
 */
package app.drawer;

import app.company.CompanyScreensKt;

import androidx.compose.runtime.Composer;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavigationContent implements Function2 {
    public final int type;
    public final Function content;
    public final int changed;

    /**
     * The constructor takes content, changed and type in that order, which differs from the field
     * order, so callers must not swap the two ints.
     */
    public NavigationContent(Function content, int changed, int type) {
        this.type = type;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer;
        // Tag 0 needs content to be a Function1, and every other tag needs a Function0; the cast
        // fails with ClassCastException otherwise.
        switch (this.type) {
            case 0:
                composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                // For example, a stored 0 becomes 1 before Y.j_2.d converts it.
                int changed1 = this.changed | 1;
                Function1 function1 = (Function1) this.content;
                NavDrawer.NavDrawerContent(function1, composer, Y.j_2.d(changed1));
                return Unit.INSTANCE;
            // Same mask handling as tag 0; only the expected content type and the target
            // composable differ.
            default:
                composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                int changed2 = this.changed | 1;
                Function0 function2 = (Function0) this.content;
                CompanyScreensKt.EditButton(function2, composer, Y.j_2.d(changed2));
                return Unit.INSTANCE;
        }

    }
}
