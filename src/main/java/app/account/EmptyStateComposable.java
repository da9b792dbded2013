/*
 * Function2 that takes a Composer as its first argument and calls CredentialScreens.TopBarScaffold
 * with the stored changed flags, bit 0 set. The second argument is unused.
 */
package app.account;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Composable wrapper for TopBarScaffold.
 */
public final class EmptyStateComposable implements Function2 {

    public final int changed;

    public EmptyStateComposable(int changed) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int currentChanged = Y.j_2.d(changed | 1);
        CredentialScreens.TopBarScaffold(composer, currentChanged);
        return kotlin.Unit.INSTANCE;
    }
}
