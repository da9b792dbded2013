package app.textutil;

/**
 * Ends a StringBuilder with a number and a closing text, and returns the whole.
 */
public final class StringFormatting {
    public static String appendAndClose(StringBuilder builder, int value, String close) {
        return builder.append(value).append(close).toString();
    }
}
