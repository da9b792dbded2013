/*
 * A closed set of three load outcomes, Initial, Error and Successful. Each is a stateless subclass
 * with a shared static instance. equals treats any object of the same subclass as equal, hashCode
 * returns a fixed constant per subclass, and toString returns the outcome's name.
 */
package app.login;

public abstract class LoadState {

    public static final class ErrorState extends LoadState {
        /**
         * equals uses instanceof rather than identity, so an ErrorState created separately still
         * compares equal to this instance.
         */
        public static final ErrorState instance = new ErrorState();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false.
            return obj instanceof ErrorState;
        }

        @Override
        public final int hashCode() {
            // A fixed hash stays consistent with equals because all ErrorState objects are equal
            // to one another.
            return -1221559531;
        }

        @Override
        public final String toString() {
            return "Error";
        }
    }

    public static final class InitialState extends LoadState {
        public static final InitialState instance = new InitialState();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof InitialState;
        }

        @Override
        public final int hashCode() {
            return 2034692369;
        }

        @Override
        public final String toString() {
            return "Initial";
        }
    }

    public static final class SuccessState extends LoadState {
        public static final SuccessState instance = new SuccessState();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof SuccessState;
        }

        @Override
        public final int hashCode() {
            return -957701715;
        }

        @Override
        public final String toString() {
            // This prints "Successful", not the class's short name.
            return "Successful";
        }
    }
}
