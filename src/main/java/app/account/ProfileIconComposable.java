/*
 * Composable lambda that shows the picture from the stored account Information through
 * PhotoImage.display at AvatarSize.SMALL, unless the changed bits and the composer allow skipping.
 */
package app.account;

import app.ui.AvatarSize;
import app.ui.PhotoImage;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileIconComposable implements Function2 {
    
    public final AccountInformation.Information contentState;
    
    public ProfileIconComposable(AccountInformation.Information contentState) {
        this.contentState = contentState;
    }
    
    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        
        // Skips only when changed & 3 equals 2 and the composer is skipping: changed 2 can skip,
        // while 0, 1 or 3 always renders. p2 must be an Integer or the cast throws.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            PhotoImage.display(contentState.getPicture(), Modifier.Companion, AvatarSize.SMALL, composer, 432);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
