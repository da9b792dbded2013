/*
 * Closed set of login destinations, each a singleton subclass that keeps its path in the shared
 * route field. Equality depends on the subclass alone: equals accepts any instance of the same
 * subclass whatever its route, and hashCode returns one constant per subclass, so equal objects
 * hash alike. toString gives a short name that differs from the route; for example
 * ForgotPasswordRoute prints ForgotPassword while its route is login/forgotPassword.
 */
package app.di;

public abstract class LoginRoute {
    /**
     * Route path, set once by the constructor; being final, it cannot change afterwards.
     */
    public final String route;

    public static final class EmailLogin extends LoginRoute {
        public static final LoginRoute.EmailLogin INSTANCE = new LoginRoute.EmailLogin("login/email");

        public EmailLogin(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Because this check looks only at the type, an EmailLogin built with a different
            // route string still equals INSTANCE.
            if (!(obj instanceof LoginRoute.EmailLogin)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash keeps hashCode consistent with equals, which treats every EmailLogin as
            // the same value.
            return -1141733462;
        }

        @Override
        public final String toString() {
            return "EmailLogin";
        }
    }

    public static final class ForgotPasswordRoute extends LoginRoute {
        public static final LoginRoute.ForgotPasswordRoute INSTANCE = new LoginRoute.ForgotPasswordRoute("login/forgotPassword");

        public ForgotPasswordRoute(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoginRoute.ForgotPasswordRoute)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1242274523;
        }

        @Override
        public final String toString() {
            return "ForgotPassword";
        }
    }

    public static final class LoginSelectorRoute extends LoginRoute {
        /**
         * The bare "login" path is the prefix that the email and forgot-password routes extend.
         */
        public static final LoginRoute.LoginSelectorRoute INSTANCE = new LoginRoute.LoginSelectorRoute("login");

        public LoginSelectorRoute(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoginRoute.LoginSelectorRoute)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1379045685;
        }

        @Override
        public final String toString() {
            return "LoginSelector";
        }
    }

    public static final class RegisterUserRoute extends LoginRoute {
        public static final LoginRoute.RegisterUserRoute INSTANCE = new LoginRoute.RegisterUserRoute("register");

        public RegisterUserRoute(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoginRoute.RegisterUserRoute)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 178965579;
        }

        @Override
        public final String toString() {
            return "RegisterUser";
        }
    }

    /**
     * Subclasses pass their path here, and it is stored as given; nothing checks it for null or
     * format.
     */
    public LoginRoute(String str) {
        this.route = str;
    }
}
