package analytics

/**
 * Dagger module of the analytics bindings; the tracker is built inside the app component.
 */
class AnalyticsModule
