/*
 * Immutable pair of the AppComponent and ApplicationComponentImpl references, stored as given with
 * no null checks and no behavior.
 */
package app.di;

public final class ScreenState {
    public final AppComponent appComponent;
    public final ApplicationComponentImpl applicationComponent;

    public ScreenState(AppComponent appComponent, ApplicationComponentImpl applicationComponentImpl) {
        this.appComponent = appComponent;
        this.applicationComponent = applicationComponentImpl;
    }
}
