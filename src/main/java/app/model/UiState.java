package app.model;

/**
 * The value that app.format.IndexedFormatter's transform gives for a formatted object.
 */
public interface UiState {
}
