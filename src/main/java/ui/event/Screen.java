/*
 * Nine screen cases, from Login to About, each a final subclass of Screen with no fields and one
 * static INSTANCE. None overrides equals, hashCode or toString here, so those come from
 * ChecklistHolder or Object. Having no fields, every instance of a case carries the same
 * information.
 */
package ui.event;

public abstract class Screen extends ChecklistHolder {
    public static final class Login extends Screen {
        public static final Login INSTANCE = new Login();
    }

    public static final class Register extends Screen {
        public static final Register INSTANCE = new Register();
    }

    public static final class Profile extends Screen {
        public static final Profile INSTANCE = new Profile();
    }

    public static final class Search extends Screen {
        public static final Search INSTANCE = new Search();
    }

    public static final class Cart extends Screen {
        public static final Cart INSTANCE = new Cart();
    }

    public static final class Checkout extends Screen {
        public static final Checkout INSTANCE = new Checkout();
    }

    public static final class Orders extends Screen {
        public static final Orders INSTANCE = new Orders();
    }

    public static final class Help extends Screen {
        public static final Help INSTANCE = new Help();
    }

    public static final class About extends Screen {
        public static final About INSTANCE = new About();
    }
}
