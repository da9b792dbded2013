/*
 * Function2 that, when called with a Composer and an Integer, calls
 * CreateProjectScreen.ProjectScreenContent again with the state, snackbar host state, both
 * callbacks and content captured at construction, and returns Unit.
 */
package app.project;

import app.runtime.ChangedFlagsUtil;

import androidx.compose.material3.SnackbarHostState;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfigContent implements Function2 {
    public final int changed;
    public final SnackbarHostState config;
    public final Function2 content;
    public final CreateProjectUiState state;
    public final Function1 onLeading;
    public final Function1 onTrailing;

    public ConfigContent(CreateProjectUiState state, SnackbarHostState config, Function1 onLeading, Function1 onTrailing, Function2 content, int changed) {
        this.state = state;
        this.config = config;
        this.onLeading = onLeading;
        this.onTrailing = onTrailing;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer)p0;
        ((Integer)p1).intValue();
        // Bit 0 of the captured flags is set before updateChangedFlags, so e.g. changed 6 is
        // passed as 7; the result goes on alongside the composer.
        int i2 = ChangedFlagsUtil.updateChangedFlags(changed | 0x1);
        CreateProjectScreen.ProjectScreenContent(state, config, onLeading, onTrailing, content, composer, i2);
        return Unit.INSTANCE;
    }
}
