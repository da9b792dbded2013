/*
 * Defines two state values, Idle and Used, as nested singleton subclasses. Each equals accepts any
 * object of the same subclass. Each hashCode returns a constant, so equal states hash alike.
 */
package app.login;

public abstract class AuthStateBase {

    public static final class Idle extends AuthStateBase {
        /**
         * Shared instance; equals also accepts any other Idle object.
         */
        public static final Idle INSTANCE = new Idle();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // A null or any other type, including Used, returns false.
            if (!(other instanceof Idle)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The constant stays consistent with equals, since all Idle objects are equal.
            return 194258098;
        }

        @Override
        public final String toString() {
            return "None";
        }
    }

    public static final class Used extends AuthStateBase {
        /**
         * Shared instance; equals matches any Used object, not just this one.
         */
        public static final Used INSTANCE = new Used();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Used)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash is kept consistent with the type-only equals.
            return 194470199;
        }

        @Override
        public final String toString() {
            return "Used";
        }
    }
}
