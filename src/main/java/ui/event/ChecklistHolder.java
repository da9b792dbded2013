package ui.event;

/**
 * The common base of the stateless route, screen and tab objects in this package.
 */
public abstract class ChecklistHolder {
}
