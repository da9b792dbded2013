package analytics;

/**
 * Dagger module that BaseApplication hands to AppComponent. It keeps no state.
 */
public final class AnalyticsModule {
}
