package app.fields;

/**
 * The options of a field that is formatted from a list of indices (app.format.IndexedFormatter).
 */
public interface IndexedFieldAccessor {
}
