/*
 * Two-state marker hierarchy, Loading and Created. Each is a singleton whose equality depends only
 * on its type, and its toString text is what ProfileScreen shows as the waiting title through
 * String.valueOf.
 */
package app.profile;

public abstract class ProfileState {

    public static final class Loading extends ProfileState {
        public static final ProfileState.Loading INSTANCE = new ProfileState.Loading();

        @Override
        public String toString() {
            return "Loading";
        }

        @Override
        public int hashCode() {
            // A constant hash code agrees with equals, because any Loading equals any other
            // Loading.
            return 391409112;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof ProfileState.Loading;
        }
    }

    public static final class Created extends ProfileState {
        public static final ProfileState.Created INSTANCE = new ProfileState.Created();

        @Override
        public String toString() {
            return "Created";
        }

        @Override
        public int hashCode() {
            return 1083313028;
        }

        @Override
        public boolean equals(Object other) {
            // Created compares by type only, the same way Loading does.
            if (this != other) {
                return other instanceof Created;
            }
            return true;
        }
    }
}
