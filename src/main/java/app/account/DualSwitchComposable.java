/*
 * One Function2 class serving two composable call sites, chosen by the kind field. Kind 0 renders
 * CredentialStateContent for a SettingsViewModel, and any other kind renders EditCustomerContent
 * for an EditCustomerViewModel. Both branches pass the stored content lambda and the stored
 * changed value with its lowest bit set.
 */
package app.account;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import customeredit.EditCustomerScreenKt;
import customeredit.EditCustomerViewModel;

/**
 * Wrapper function to handle composable calls with changed flags.
 */
public final class DualSwitchComposable implements Function2 {
    
    public final int kind;
    public final androidx.lifecycle.ViewModel owner;
    public final Function0 content;
    public final int changed;
    
    public DualSwitchComposable(androidx.lifecycle.ViewModel owner, Function0 content, int changed, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.content = content;
        this.changed = changed;
    }
    
    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Each branch casts owner to the type it needs, so a mismatched pair throws
        // ClassCastException: kind 0 with an EditCustomerViewModel fails, as does kind 1 with a
        // SettingsViewModel.
        switch (kind) {
            case 0: {
                // changed | 1 forces bit 0 on before the call, for example 4 becomes 5.
                int currentChanged = Y.j_2.d(changed | 1);
                CredentialScreens.CredentialStateContent((SettingsViewModel) owner, content, composer, currentChanged);
                return Unit.INSTANCE;
            }
            default: {
                int currentChanged = Y.j_2.d(changed | 1);
                EditCustomerScreenKt.EditCustomerContent((EditCustomerViewModel) owner, content, composer, currentChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
