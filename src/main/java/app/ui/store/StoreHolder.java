package app.ui.store;

import Y.w1_2;
import app.config.StringResources;

/** Holds the composition local whose default is a new HomeToggleStore. */
public final class StoreHolder {

    /**
     * Assigned once, in the static initializer, from a new StoreFactory.
     */
    public static final w1_2<StringResources> store;

    static {
        StoreFactory storeFactory = new StoreFactory();
        store = new w1_2<>(storeFactory);
    }
}
