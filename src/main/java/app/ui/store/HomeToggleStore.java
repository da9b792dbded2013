/*
 * StringResources implementation whose flows each emit one constant value: false for
 * isDebugEnabled and Screen.HOME for toggle.
 */
package app.ui.store;

import app.config.StringResources;
import app.di.Screen;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Default store returning fixed values. */
public final class HomeToggleStore implements StringResources {

    @Override
    public final Flow<Boolean> isDebugEnabled(String key) {
        // The key is ignored, so every key, including null, yields a single-element flow of false.
        Boolean value = Boolean.FALSE;
        return FlowKt.flowOf(value);
    }

    @Override
    public final Flow<Screen> toggle() {
        // toggle always yields Screen.HOME.
        Screen screen = Screen.HOME;
        return FlowKt.flowOf(screen);
    }
}
