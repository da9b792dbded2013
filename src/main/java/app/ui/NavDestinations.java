/*
 * Holds one g0.a_2 constant per destination singleton, 25 in all, each built from an int, a
 * destination INSTANCE and false. All are static finals created when the class initializes. Each
 * singleton in this package appears in exactly one constant. ConditionalContent, which has no
 * INSTANCE, is not among them.
 */
package app.ui;

public final class NavDestinations {

    /**
     * The first arguments are all distinct ints. Editing one changes only what g0.a_2 receives,
     * not which destination the constant is bound to.
     */
    public static final g0.a_2 inviteRoute = new g0.a_2(-283341192, InviteDestination.INSTANCE, false);
    /**
     * fencesRoute and historyTabsRoute hold different objects, but both destinations compose
     * HistoryTabsContent.
     */
    public static final g0.a_2 fencesRoute = new g0.a_2(-2097133895, FencesDestination.INSTANCE, false);
    public static final g0.a_2 projectUsersRoute = new g0.a_2(384040698, ProjectUsersDestination.INSTANCE, false);
    /**
     * zalreLorRoute composes EmptyStateScreen, while zalreLorScreenRoute on the next line composes
     * ErrorContent from a different package.
     */
    public static final g0.a_2 zalreLorRoute = new g0.a_2(-1618841675, ZalreLorDestination.INSTANCE, false);
    public static final g0.a_2 zalreLorScreenRoute = new g0.a_2(-1291495508, ZalreLorScreenDestination.INSTANCE, false);
    public static final g0.a_2 geoFenceLogRoute = new g0.a_2(1794229549, GeoFenceLogDestination.INSTANCE, false);
    public static final g0.a_2 historyTabsRoute = new g0.a_2(584987310, HistoryTabsDestination.INSTANCE, false);
    public static final g0.a_2 geoFenceRoute = new g0.a_2(-624254929, GeoFenceDestination.INSTANCE, false);
    public static final g0.a_2 licensesRoute = new g0.a_2(-1833497168, LicensesDestination.INSTANCE, false);
    public static final g0.a_2 termsRoute = new g0.a_2(-54741993, TermsDestination.INSTANCE, false);
    /**
     * createProjectRoute is the only constant whose destination resolves a view model and keeps
     * handlers through the composer. The others call a screen without resolving one.
     */
    public static final g0.a_2 createProjectRoute = new g0.a_2(1501489846, CreateProjectDestination.INSTANCE, false);
    public static final g0.a_2 projectsRoute = new g0.a_2(470925407, ProjectsDestination.INSTANCE, false);
    public static final g0.a_2 photoGridRoute = new g0.a_2(942281757, PhotoGridDestination.INSTANCE, false);
    public static final g0.a_2 cyviVikRoute = new g0.a_2(1177959932, CyviVikDestination.INSTANCE, false);
    public static final g0.a_2 rolesRoute = new g0.a_2(1413638107, RolesDestination.INSTANCE, false);
    public static final g0.a_2 projectRoute = new g0.a_2(-1964147287, ProjectDestination.INSTANCE, false);
    public static final g0.a_2 checklistRoute = new g0.a_2(-1728469112, ChecklistDestination.INSTANCE, false);
    public static final g0.a_2 eventsRoute = new g0.a_2(-314400062, EventsDestination.INSTANCE, false);
    public static final g0.a_2 photoListRoute = new g0.a_2(811230667, PhotoListDestination.INSTANCE, false);
    public static final g0.a_2 imageGalleryRoute = new g0.a_2(1518265192, ImageGalleryDestination.INSTANCE, false);
    public static final g0.a_2 channelsRoute = new g0.a_2(1301945667, ChannelsDestination.INSTANCE, false);
    public static final g0.a_2 channelRoute = new g0.a_2(-1187486790, ChannelDestination.INSTANCE, false);
    public static final g0.a_2 customerRoute = new g0.a_2(2075329251, CustomerDestination.INSTANCE, false);
    public static final g0.a_2 pricingRoute = new g0.a_2(-447197742, PricingDestination.INSTANCE, false);
    public static final g0.a_2 pushTestRoute = new g0.a_2(247449265, PushTestDestination.INSTANCE, false);
}
