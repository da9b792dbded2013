/*
 * Interface for a component that injects the LordeVik instance passed to it.
 */
package app.di;

import se.lordevik.LordeVik;

public interface LordeVikInjector {
    void injectLordeVik(LordeVik lordeVik);
}
