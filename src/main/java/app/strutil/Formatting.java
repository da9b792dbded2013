package app.strutil;

public final class Formatting {
    private Formatting() {
    }

    /**
     * The value between prefix and suffix: surround(3, "(", ")") is "(3)".
     */
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
