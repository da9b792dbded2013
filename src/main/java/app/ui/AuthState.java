/*
 * Models authentication as a closed pair of stateless singleton subtypes, LoggedIn and LoggedOut,
 * each compared by type alone, so any two instances of the same subtype are equal, hash alike and
 * print as their bare name.
 */
package app.ui;

public abstract class AuthState {
    public static final class LoggedIn extends AuthState {
        public static final LoggedIn INSTANCE = new LoggedIn();

        public final boolean equals(Object other) {
            // Identity short-circuits to true; otherwise any LoggedIn instance, even one built
            // apart from INSTANCE, counts as equal.
            if (this != other) {
                return other instanceof LoggedIn;
            }
            return true;
        }

        public final int hashCode() {
            return -204370002;
        }

        public final String toString() {
            return "LoggedIn";
        }
    }

    public static final class LoggedOut extends AuthState {
        public static final LoggedOut INSTANCE = new LoggedOut();

        public final boolean equals(Object other) {
            if (this != other) {
                return other instanceof LoggedOut;
            }
            return true;
        }

        public final int hashCode() {
            return -2040496667;
        }

        public final String toString() {
            return "LoggedOut";
        }
    }
}
