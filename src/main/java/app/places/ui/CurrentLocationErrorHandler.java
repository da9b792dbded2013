/*
 * Callback that takes a Throwable and logs it through the view model's analytics with a fixed
 * "current location" message, then returns Unit.
 */
package app.places.ui;

import app.compose.EditProjectAddressViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CurrentLocationErrorHandler implements Function1 {

    public final EditProjectAddressViewModel viewModel;

    public CurrentLocationErrorHandler(EditProjectAddressViewModel editProjectAddressViewModel) {
        this.viewModel = editProjectAddressViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument is cast unchecked, so a value that is not a Throwable raises
        // ClassCastException before anything is logged.
        Throwable e = (Throwable) value;
        viewModel.analytics.logError("Could not get current location", e);
        return Unit.INSTANCE;
    }
}
