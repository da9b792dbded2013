package app.drawer;

/**
 * Two g0.a_2 wrappers, each built once at class load from a fixed key, a singleton lambda and
 * false.
 */
public final class MenuIcons {
    public static final g0.a_2 menuIcon;
    public static final g0.a_2 arrowBackIcon;

    static {
        menuIcon = new g0.a_2(-1457764231, MenuIcon.instance, false);
        arrowBackIcon = new g0.a_2(-1483384958, ArrowBackIcon.instance, false);
    }
}
