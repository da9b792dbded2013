/*
 * Two route cases, Home and Settings, each a final subclass with no fields and a single static
 * INSTANCE.
 */
package ui.event;

public abstract class Route extends ChecklistHolder {
    public static final class Home extends Route {
        public static final Home INSTANCE = new Home();
    }

    public static final class Settings extends Route {
        public static final Settings INSTANCE = new Settings();
    }
}
