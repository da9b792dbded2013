/*
 * Interface for a component that injects the MainActivity passed to it; MainActivityComponent
 * implements it.
 */
package app.di;

import se.lordevik.MainActivity;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
