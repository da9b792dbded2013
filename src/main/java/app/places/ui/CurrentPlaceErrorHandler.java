/*
 * Callback that takes a Throwable and logs it through the view model's analytics with a fixed
 * "current place" message, then returns Unit.
 */
package app.places.ui;

import app.compose.EditProjectAddressViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CurrentPlaceErrorHandler implements Function1 {

    public final EditProjectAddressViewModel viewModel;

    public CurrentPlaceErrorHandler(EditProjectAddressViewModel editProjectAddressViewModel) {
        this.viewModel = editProjectAddressViewModel;
    }

    @Override
    public final Object invoke(Object value1) {
        // The cast is unchecked, so a non-Throwable argument fails with ClassCastException and
        // nothing is logged.
        Throwable e = (Throwable) value1;
        viewModel.analytics.logError("Could not find current place", e);
        return Unit.INSTANCE;
    }
}
