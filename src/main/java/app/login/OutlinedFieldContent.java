/*
 * Two-argument lambda that calls SignUpScreensKt.showRegisterScreen again with the two booleans,
 * the AuthStateBase, the click callback, the RegisterUserData, the modifier and the content lambda
 * captured at construction. The composer it receives is passed along, and the incoming int is
 * unused.
 */
package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OutlinedFieldContent implements Function2 {
    public final boolean enabled;
    public final AuthStateBase colors;
    public final boolean isError;
    public final RegisterUserData shape;
    public final Modifier modifier;
    public final Function2 content;
    public final Function0 onClick;
    public final int changedFlags;

    /**
     * The parameter order differs from the field order: isError comes first and enabled second.
     * Callers must keep this order, because both are booleans and a swap still compiles.
     */
    public OutlinedFieldContent(boolean isError, boolean enabled, AuthStateBase colors, Function0 onClick, RegisterUserData shape, Modifier modifier, Function2 content, int changedFlags) {
        this.isError = isError;
        this.enabled = enabled;
        this.colors = colors;
        this.onClick = onClick;
        this.shape = shape;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // Setting bit 0 on the stored flags turns 2 into 3 and leaves 3 unchanged before Y.j_2.d.
        int i = Y.j_2.d(this.changedFlags | 1);
        boolean z = this.isError;
        boolean z2 = this.enabled;
        AuthStateBase authStateBase = this.colors;
        Function0 function0 = this.onClick;
        RegisterUserData registerUserData = this.shape;
        Modifier modifier = this.modifier;
        Function2 function2 = this.content;
        // Arguments follow the constructor order: isError, enabled, colors, onClick, shape,
        // modifier, content, then the composer and the adjusted flags.
        SignUpScreensKt.showRegisterScreen(z, z2, authStateBase, function0, registerUserData, modifier, function2, composer, i);
        return Unit.INSTANCE;
    }
}
