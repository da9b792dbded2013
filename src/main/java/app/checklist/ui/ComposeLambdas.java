/*
 * Holds five shared a_2 wrappers, each built once in the static initializer around the singleton
 * INSTANCE of one content class, so every caller reuses the same objects.
 */
package app.checklist.ui;

import g0.a_2;

public final class ComposeLambdas {

    public static final a_2 subtitleTextContent;

    public static final a_2 actionIconContent;

    public static final a_2 titleTextContent;

    public static final a_2 errorIconContent;

    public static final a_2 emptyStateContent;

    static {
        EmptyStateContent emptyState = EmptyStateContent.INSTANCE;
        // Each wrapper pairs a fixed int, distinct among the five, with its content singleton and
        // false.
        emptyStateContent = new a_2(903654525, emptyState, false);
        ActionIconContent actionIcon = ActionIconContent.INSTANCE;
        actionIconContent = new a_2(-1866652058, actionIcon, false);
        TitleTextContent titleText = TitleTextContent.INSTANCE;
        titleTextContent = new a_2(1716310893, titleText, false);
        SubtitleTextContent subtitleText = SubtitleTextContent.INSTANCE;
        subtitleTextContent = new a_2(1082467053, subtitleText, false);
        ErrorIconContent errorIcon = ErrorIconContent.INSTANCE;
        errorIconContent = new a_2(2146164941, errorIcon, false);
    }
}
