package app.text;

/**
 * Joins a message and a number, the message first.
 */
public final class StringConcat {
    public static String concat(int value, String message) {
        return message + value;
    }
}
