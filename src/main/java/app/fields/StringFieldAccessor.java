package app.fields;

/**
 * The options of a field that is formatted as a string (app.format.StringFormatter).
 */
public interface StringFieldAccessor {
}
