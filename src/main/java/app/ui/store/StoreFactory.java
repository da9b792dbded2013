/*
 * Supplier that builds a new HomeToggleStore on every invoke call.
 */
package app.ui.store;

import app.config.StringResources;

import kotlin.jvm.functions.Function0;

public final class StoreFactory implements Function0<StringResources> {

    @Override
    public final StringResources invoke() {
        return new HomeToggleStore();
    }
}
