/*
 * Carries one mutable CreationExtras reference in manager, null until something assigns it.
 */
package app.hilt;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ComponentHolder {
    public CreationExtras manager;
}
