/*
 * Load states modelled as an abstract base with five nested singleton-style subclasses: Init,
 * Loading, Success, Failed and Deleted. Each subclass exposes a shared INSTANCE and overrides
 * equals, hashCode and toString, so states compare by type and print as their bare name. Callers
 * can therefore switch on instanceof or compare against INSTANCE with equals and get the same
 * answer.
 */
package app.account;

/**
 * Sealed class representing a loading state.
 */
public abstract class LoadState {

    /**
     * Loading in progress.
     */
    public static final class Loading extends LoadState {
        public static final Loading INSTANCE = new Loading();

        @Override
        public boolean equals(Object other) {
            // Equality is by type, so any Loading object equals INSTANCE. This matters because the
            // implicit constructor is public and another instance can be built.
            return this == other || other instanceof Loading;
        }

        @Override
        public int hashCode() {
            // A fixed constant keeps hashCode consistent with the type-based equals, since all
            // Loading objects are equal to each other.
            return -782625490;
        }

        @Override
        public String toString() {
            return "Loading";
        }
    }

    /**
     * Successfully loaded.
     */
    public static final class Success extends LoadState {
        public static final Success INSTANCE = new Success();

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof Success;
        }

        @Override
        public int hashCode() {
            // The same pattern holds here: every Success is equal, so one constant hash satisfies
            // the equals contract.
            return 1308521461;
        }

        @Override
        public String toString() {
            return "Success";
        }
    }

    /**
     * Failed to load.
     */
    public static final class Failed extends LoadState {
        public static final Failed INSTANCE = new Failed();

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof Failed;
        }

        @Override
        public int hashCode() {
            return -348251637;
        }

        @Override
        public String toString() {
            return "Failed";
        }
    }

    /**
     * Initial state.
     */
    public static final class Init extends LoadState {
        public static final Init INSTANCE = new Init();

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof Init;
        }

        @Override
        public int hashCode() {
            return -260514;
        }

        @Override
        public String toString() {
            return "Init";
        }
    }

    /**
     * The account was deleted; DeleteAccountListener sets it when the deletion succeeds.
     */
    public static final class Deleted extends LoadState {
        public static final Deleted INSTANCE = new Deleted();

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof Deleted;
        }

        @Override
        public int hashCode() {
            // Unlike the other states, Deleted derives its hash from its class name string. That
            // string is the same for every Deleted object, so the hash still agrees with equals.
            return Deleted.class.getName().hashCode();
        }

        @Override
        public String toString() {
            return "Deleted";
        }
    }
}
