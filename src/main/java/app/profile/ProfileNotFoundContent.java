/*
 * Composable body for the not-found state: it draws the text "Profile not found", a spacer of 16,
 * and a button whose click runs a LogoutAction for the held view model. That click handler is
 * built only when l(viewModel) reports true or f() returns Composer.a_2.a; otherwise the object
 * from f() is reused.
 */
package app.profile;

import spacing.DrawerSurface;

import app.layout.overlay.Button;
import app.layout.overlay.MaterialText;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ProfileNotFoundContent implements Function2 {
    public final ProfileViewModel viewModel;

    public ProfileNotFoundContent(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composer, Object it) {
        Composer currentComposer = (Composer)composer;
        // If the low two bits of the flags equal 2 and s() is true, the whole body is skipped
        // through y(). Any other value, such as 0 or 3, draws the content.
        if ((((Number)it).intValue() & 3) == 2 && currentComposer.s()) {
            currentComposer.y();
        } else {
            MaterialText.text("Profile not found", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 6, 0, 131070);
            DrawerSurface.spacer(currentComposer, androidx.compose.foundation.layout.i_2.f(Modifier.a_2.b, 16));
            currentComposer.M(-1446372108);
            boolean changed = currentComposer.l(this.viewModel);
            Object remembered = currentComposer.f();
            if (changed || remembered == Composer.a_2.a) {
                remembered = new LogoutAction(this.viewModel);
                currentComposer.E(remembered);
            }

            Function0 onClick = (Function0) remembered;
            currentComposer.D();
            Button.button(onClick, null, false, null, null, null, null, null, null, (Function3) ProfileLambdas.logoutButtonContent, currentComposer, 805306368, 510);
        }

        return Unit.INSTANCE;
    }
}
