package app.compose;

import app.logging.ErrorLogger;
import app.reporting.ErrorReporter;

public final class PlaceViewModel extends androidx.lifecycle.ViewModel {
    public final ErrorLogger useCase;

    /**
     * Accepts an ErrorReporter but exposes it only as ErrorLogger; the reference never changes.
     */
    public PlaceViewModel(ErrorReporter useCase) {
        this.useCase = useCase;
    }
}
