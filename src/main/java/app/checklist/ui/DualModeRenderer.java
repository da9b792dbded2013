/*
 * Serves two unrelated composable calls chosen by mode: mode 0 calls
 * ChecklistInputs.renderSignatureSection, any other mode calls CompanyScreen.CreateCompanyForm.
 * The two stored Object arguments are cast to what the chosen call needs, so mode 0 requires a
 * List and a Function2, and other modes a CompanyState and a Modifier, or invoke throws
 * ClassCastException.
 */
package app.checklist.ui;

import Y.j_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.company3.CompanyScreen;
import app.company3.CompanyState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DualModeRenderer implements Function2 {
    public final Object secondArgument;
    public final Object firstArgument;
    public final Function1 callback;
    public final int changed;
    public final int mode;

    /**
     * Mode is the last parameter yet decides how the first two are read; changed is the fourth.
     */
    public DualModeRenderer(Object obj, Object obj2, Function1 function1, int i, int i2) {
        this.mode = i2;
        this.firstArgument = obj;
        this.secondArgument = obj2;
        this.callback = function1;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = j_2.d(this.changed | 1);
                ChecklistInputs.renderSignatureSection((List) this.firstArgument, (Function2) this.secondArgument, this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = j_2.d(this.changed | 1);
                Function1 function1 = this.callback;
                CompanyScreen.CreateCompanyForm((CompanyState) this.firstArgument, (Modifier) this.secondArgument, function1, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
