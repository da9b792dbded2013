package app.thumbnail;

import androidx.lifecycle.ViewModel;

import app.logging.ErrorLogger;
import checklists.ChecklistLoader;

/**
 * The loader is kept only as an ErrorLogger, for logging thumbnail failures.
 */
public final class ThumbnailViewModel extends ViewModel {
    public final ErrorLogger loader;

    public ThumbnailViewModel(ChecklistLoader loader) {
        this.loader = loader;
    }
}
