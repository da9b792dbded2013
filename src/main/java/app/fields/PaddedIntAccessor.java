package app.fields;

/**
 * The options of an int that is formatted with zero padding (app.format.PaddedIntFormatter).
 */
public interface PaddedIntAccessor {
}
