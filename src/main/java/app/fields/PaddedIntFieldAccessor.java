package app.fields;

/**
 * The options of an int field that is formatted with zero padding
 * (app.format.PaddedIntFieldFormatter).
 */
public interface PaddedIntFieldAccessor {
}
