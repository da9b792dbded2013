package utils;

/**
 * Dagger module that BaseApplication hands to AppComponent; ChecklistLoaderFactory takes it. It keeps
 * no state.
 */
public final class UtilsModule {
}
