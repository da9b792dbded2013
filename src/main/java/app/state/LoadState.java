/*
 * Two-state load status: LoadedState and LoadingState each keep one shared INSTANCE built in a
 * static initializer, and their toString gives Loaded or Loading.
 */
package app.state;

public abstract class LoadState {

    public static final class LoadedState extends app.state.LoadState {
        public static final app.state.LoadState.LoadedState INSTANCE;

        static {
            app.state.LoadState.LoadedState loadedState = new app.state.LoadState.LoadedState();
            INSTANCE = loadedState;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Equality is by class alone, so any LoadedState equals any other, not only INSTANCE;
            // e.g. new LoadedState().equals(INSTANCE) is true.
            if (!(object instanceof LoadedState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed constant keeps hashCode consistent with the class-only equals.
            return -509351385;
        }

        @Override
        public final String toString() {
            return "Loaded";
        }
    }

    public static final class LoadingState extends app.state.LoadState {
        public static final app.state.LoadState.LoadingState INSTANCE;

        static {
            app.state.LoadState.LoadingState loadingState = new app.state.LoadState.LoadingState();
            INSTANCE = loadingState;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // The same class-only rule applies here, so a LoadingState never equals a LoadedState.
            if (!(object instanceof LoadingState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1389980506;
        }

        @Override
        public final String toString() {
            return "Loading";
        }
    }
}
