/*
 * Interface holding only a Companion constant that points at the single Defaults instance, which
 * declares no members.
 */
package app.di;

public interface NavigationDefaults {
    public static final NavigationDefaults.Defaults Companion = NavigationDefaults.Defaults.INSTANCE;

    public static final class Defaults {
        public static final NavigationDefaults.Defaults INSTANCE = new NavigationDefaults.Defaults();
    }
}
