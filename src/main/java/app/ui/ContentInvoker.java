/*
 * Captures navigator, tracker, view model and change flags so ChecklistScreen can be called again
 * from a two-argument callback; invoking it casts the first argument to a Composer and returns
 * Unit once the screen call completes.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.di.MainViewModel;
import androidx.navigation.NavHostController;
import tracking.EventTracker;
import Y.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    public final NavHostController navigator;
    public final EventTracker uiState;
    public final MainViewModel callbacks;
    public final int changedFlags;

    public ContentInvoker(NavHostController navigator, EventTracker uiState, MainViewModel callbacks, int changedFlags) {
        this.navigator = navigator;
        this.uiState = uiState;
        this.callbacks = callbacks;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is ORed into the stored flags, so for example 4 becomes 5, and j_2.d's result is
        // passed on as the screen's flags argument.
        int updateChangedFlags = j_2.d(this.changedFlags | 1);
        ChecklistScreens.ChecklistScreen(this.navigator, this.uiState, this.callbacks, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
