/*
 * Closed set of three view model scope markers, Activity, Application and Composable, each a
 * stateless singleton; none of them overrides equals, so they compare by identity.
 */
package app.di;

public abstract class ViewModelScope {

    public static final class Activity extends ViewModelScope {
        public static final ViewModelScope.Activity INSTANCE = new ViewModelScope.Activity();
    }

    public static final class Application extends ViewModelScope {
        public static final ViewModelScope.Application INSTANCE = new ViewModelScope.Application();
    }

    public static final class Composable extends ViewModelScope {
        public static final ViewModelScope.Composable INSTANCE = new ViewModelScope.Composable();
    }
}
