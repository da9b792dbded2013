/*
 * Creates, once at class load, two g0.a_2 objects wrapping the TopBarLambda and BottomBarLambda
 * singletons, each with its own fixed int key.
 */
package app.ui;

public final class ComposableSingletons2 {
    public static final g0.a_2 topBarContent;
    public static final g0.a_2 bottomBarContent;

    static {
        TopBarLambda topBarLambda = TopBarLambda.INSTANCE;
        topBarContent = new g0.a_2(-1186600251, topBarLambda, false);
        BottomBarLambda bottomBarLambda = BottomBarLambda.INSTANCE;
        bottomBarContent = new g0.a_2(-1649917060, bottomBarLambda, false);
    }
}
