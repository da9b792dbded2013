package app.io;

/**
 * The shared instance that Defaults holds; its callers use no member of it.
 */
public final class PermissionsScreens {
}
