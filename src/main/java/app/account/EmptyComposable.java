/*
 * Function2 that takes a Composer as its first argument and calls
 * CredentialScreens.MediaScanSetting with the stored changed flags after setting their lowest bit.
 * The second argument is ignored.
 */
package app.account;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable wrapper for MediaScanSetting.
 */
public final class EmptyComposable implements Function2 {
    
    public final int changed;
    
    public EmptyComposable(int changed) {
        this.changed = changed;
    }
    
    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int currentChanged = Y.j_2.d(changed | 1);
        CredentialScreens.MediaScanSetting(composer, currentChanged);
        return Unit.INSTANCE;
    }
}
