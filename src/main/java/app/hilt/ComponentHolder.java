package app.hilt;

/**
 * manager stays null until something assigns it.
 */
public final class ComponentHolder {
    public w2.a_2 manager;
}
