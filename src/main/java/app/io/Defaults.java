/*
 * Holds one shared PermissionsScreens instance, created when this class is first initialized.
 */
package app.io;

public final class Defaults {
    public static final PermissionsScreens screens = new PermissionsScreens();
}
