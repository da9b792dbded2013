package app.functional;

/**
 * What an Endpoint's resolve gives back for a value and a name.
 */
public class Resolution {
}
