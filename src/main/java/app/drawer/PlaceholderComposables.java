package app.drawer;

/**
 * Wraps the PlaceholderComposable singleton once, at class load, in a g0.a_2 with a fixed key.
 */
public final class PlaceholderComposables {
    public static final g0.a_2 iconContent;

    static {
        PlaceholderComposable placeholderComposable = PlaceholderComposable.instance;
        iconContent = new g0.a_2(1104456068, placeholderComposable, false);
    }
}
