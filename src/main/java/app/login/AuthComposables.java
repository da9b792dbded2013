/*
 * Builds two g0.a_2 values once, in the static initializer, each with a fixed integer key, a
 * drawing body and false.
 */
package app.login;

public final class AuthComposables {
    public static final g0.a_2 buttonLabelOne;
    public static final g0.a_2 buttonLabelTwo;

    static {
        EmptyLabelContent emptyLabelContent = EmptyLabelContent.INSTANCE;
        // PreviewContent reads this field when it draws, so the value set here is what
        // buttonLabelTwo shows.
        buttonLabelOne = new g0.a_2(311708042, emptyLabelContent, false);
        PreviewContent previewContent = PreviewContent.INSTANCE;
        buttonLabelTwo = new g0.a_2(854744526, previewContent, false);
    }
}
