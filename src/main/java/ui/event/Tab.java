/*
 * Four tab cases, Feed, Explore, Notifications and Account, each a final subclass of Tab with no
 * fields, a single static INSTANCE and no overrides of its own.
 */
package ui.event;

public abstract class Tab extends ChecklistHolder {
    public static final class Feed extends Tab {
        public static final Feed INSTANCE = new Feed();
    }

    public static final class Explore extends Tab {
        public static final Explore INSTANCE = new Explore();
    }

    public static final class Notifications extends Tab {
        public static final Notifications INSTANCE = new Notifications();
    }

    public static final class Account extends Tab {
        public static final Account INSTANCE = new Account();
    }
}
