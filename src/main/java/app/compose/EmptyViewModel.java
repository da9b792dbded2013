/*
 * A ViewModel subclass that adds no fields or methods of its own.
 */
package app.compose;

public final class EmptyViewModel extends androidx.lifecycle.ViewModel {
}
