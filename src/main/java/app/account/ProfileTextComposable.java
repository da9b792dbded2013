/*
 * Composable lambda that passes the display name from the stored Information to D6_2.b, with every
 * other argument left null, zero or false. The call is skipped when the changed bits and the
 * composer allow it.
 */
package app.account;

import V.D6_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileTextComposable implements Function2 {
    
    public final AccountInformation.Information contentState;
    
    public ProfileTextComposable(AccountInformation.Information contentState) {
        this.contentState = contentState;
    }
    
    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        
        // Skipping needs both changed & 3 equal to 2 and a skipping composer: changed 6 gives 2
        // and may skip, while changed 5 gives 1 and renders.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            D6_2.b(contentState.getDisplayName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
