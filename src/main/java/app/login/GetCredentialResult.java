/*
 * Lists four result values as nested singleton subclasses of GetCredentialResult:
 * GetCredentialError, GoogleLoginCancelled, GoogleLoginFailed and NoGoogleAccountFound. Each
 * subclass's equals is true for any object of that same subclass and false for null or other
 * types. Each hashCode is a fixed constant, so equal results hash alike and can be used as keys.
 */
package app.login;

public abstract class GetCredentialResult {

    public static final class GetCredentialError extends GetCredentialResult {
        /**
         * Shared instance; equals also accepts any other GetCredentialError object, so compare
         * with equals rather than identity.
         */
        public static final GetCredentialError INSTANCE = new GetCredentialError();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any other result subclass fails this check, so the four values never compare equal
            // to each other.
            if (!(other instanceof GetCredentialError)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed constant keeps the equals and hashCode contract, because all
            // GetCredentialError objects are equal.
            return 236934740;
        }

        @Override
        public final String toString() {
            return "GetCredentialError";
        }
    }

    public static final class GoogleLoginCancelled extends GetCredentialResult {
        /**
         * Shared instance; any GoogleLoginCancelled object compares equal to it.
         */
        public static final GoogleLoginCancelled INSTANCE = new GoogleLoginCancelled();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // False for null and for the other result types.
            if (!(other instanceof GoogleLoginCancelled)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Constant hash, consistent with an equals that checks only the type.
            return 433659098;
        }

        @Override
        public final String toString() {
            return "GoogleLoginCancelled";
        }
    }

    public static final class GoogleLoginFailed extends GetCredentialResult {
        /**
         * Shared instance; any GoogleLoginFailed object compares equal to it.
         */
        public static final GoogleLoginFailed INSTANCE = new GoogleLoginFailed();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // False for null and for every other result subclass.
            if (!(other instanceof GoogleLoginFailed)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The constant stays valid because every GoogleLoginFailed is equal to every other.
            return -1999080108;
        }

        @Override
        public final String toString() {
            return "GoogleLoginFailed";
        }
    }

    public static final class NoGoogleAccountFound extends GetCredentialResult {
        /**
         * Shared instance; equals matches any NoGoogleAccountFound object.
         */
        public static final NoGoogleAccountFound INSTANCE = new NoGoogleAccountFound();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // False for null and for the other result types.
            if (!(other instanceof NoGoogleAccountFound)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash matches the type-only equals.
            return 2135506624;
        }

        @Override
        public final String toString() {
            return "NoGoogleAccountFoundError";
        }
    }
}
