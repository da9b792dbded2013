package app.settings;

/**
 * The defaults that a session starts from, as SessionSettings holds them.
 */
public class SessionDefaults {
}
