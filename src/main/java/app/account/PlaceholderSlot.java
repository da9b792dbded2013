/*
 * Function2 that renders CredentialScreens.CredentialScreen with the stored click callback and the
 * stored flags with bit 0 set, using the Composer from its first argument.
 */
package app.account;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable wrapper for CredentialScreen.
 */
public final class PlaceholderSlot implements Function2 {
    
    public final Function0 onClick;
    public final int changed;
    
    /**
     * Parameters arrive as changed and then onClick, which is the reverse of the order
     * CredentialScreen receives them.
     */
    public PlaceholderSlot(int changed, Function0 onClick) {
        this.onClick = onClick;
        this.changed = changed;
    }
    
    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int currentChanged = Y.j_2.d(changed | 1);
        CredentialScreens.CredentialScreen(onClick, composer, currentChanged);
        return kotlin.Unit.INSTANCE;
    }
}
