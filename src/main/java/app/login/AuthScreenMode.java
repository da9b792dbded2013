/*
 * Defines screen-mode values as three nested singleton subclasses: CreateAccount, Email and
 * Password. Each subclass's equals accepts any object of that same subclass. Each hashCode returns
 * a fixed constant, so equal values hash alike and can be used as map or set keys.
 */
package app.login;

public abstract class AuthScreenMode {

    public static final class CreateAccount extends AuthScreenMode {
        /**
         * Shared instance; equals would still accept any other CreateAccount object, so callers
         * should compare with equals rather than relying on identity.
         */
        public static final CreateAccount INSTANCE = new CreateAccount();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false.
            if (!(other instanceof CreateAccount)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed constant keeps the equals and hashCode contract, because all CreateAccount
            // objects are equal.
            return -192192220;
        }

        @Override
        public final String toString() {
            return "CreateAccount";
        }
    }

    public static final class Email extends AuthScreenMode {
        /**
         * Shared instance; it compares equal to every Email object.
         */
        public static final Email INSTANCE = new Email();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Email)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A constant hash is consistent with an equals that accepts every Email.
            return 1318928943;
        }

        @Override
        public final String toString() {
            return "Email";
        }
    }

    public static final class Password extends AuthScreenMode {
        /**
         * Shared instance; it compares equal to every Password object.
         */
        public static final Password INSTANCE = new Password();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Password)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed value matches an equals that treats all Password objects as one.
            return -1987717336;
        }

        @Override
        public final String toString() {
            return "Password";
        }
    }
}
