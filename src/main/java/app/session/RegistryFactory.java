/*
 * Builds a new Registry on each get call, filling it with a contributor obtained from
 * contributorSource.
 */
package app.session;

// Factory pour créer une instance de Registry
public final class RegistryFactory implements e9.a_2 {
    /**
     * Supplies the contributor; the constructor receives it as m6.b_2 and stores it under this
     * type.
     */
    public final e9.a_2<Registry.Contributor> contributorSource;

    public RegistryFactory(m6.b_2 contributorSource) {
        this.contributorSource = contributorSource;
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the source yields something other than a
        // Registry.Contributor, and every call creates a separate Registry.
        return new Registry((Registry.Contributor) this.contributorSource.get());
    }
}
