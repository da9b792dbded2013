/*
 * Function2 that calls PlaceScreens.PlaceScreen again with the captured view model and onRetry
 * callback. It takes the Composer from its first argument and does not use the integer.
 */
package app.places.ui;

import androidx.compose.runtime.Composer;

import app.compose.EditProjectAddressViewModel;
import app.runtime.ChangedFlagsUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RetryWrapper implements Function2 {

    public final EditProjectAddressViewModel viewModel;
    public final Function0 onRetry;
    /**
     * Filled from the constructor parameter named length and never changed afterwards.
     */
    public final int changedFlags;

    public RetryWrapper(EditProjectAddressViewModel viewModel, Function0 onRetry, int length) {
        this.viewModel = viewModel;
        this.onRetry = onRetry;
        this.changedFlags = length;
    }

    @Override
    public final Object invoke(Object value1, Object obj) {
        Composer composer = (Composer) value1;
        ((Integer) obj).getClass();
        // OR-ing 1 sets bit 0 before updateChangedFlags runs. For example, stored flags 8 become
        // 9, and odd values pass through unchanged.
        int updatedFlags = ChangedFlagsUtil.updateChangedFlags(this.changedFlags | 1);
        PlaceScreens.PlaceScreen(viewModel, onRetry, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
