/*
 * ViewModel that holds the logger ThumbnailPreview reports thumbnail failures to; the
 * ErrorReporter passed to the constructor is stored as an ErrorLogger.
 */
package app.thumbnail;

import androidx.lifecycle.ViewModel;

import app.logging.ErrorLogger;
import app.reporting.ErrorReporter;

public final class ThumbnailViewModel extends ViewModel {
    public final ErrorLogger loader;

    public ThumbnailViewModel(ErrorReporter loader) {
        this.loader = loader;
    }
}
