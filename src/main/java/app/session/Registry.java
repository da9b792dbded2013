/*
 * Keeps the Registry.Contributor given at construction in a public final field. Contributor is an
 * empty nested interface.
 */
package app.session;

import java.util.HashMap;

public final class Registry {
    public final Contributor contributor;

    public Registry(Contributor contributor) {
        new HashMap<>();
        this.contributor = contributor;
    }
    /**
     * Declares no methods, so any class can implement it.
     */
    public interface Contributor {}
}
