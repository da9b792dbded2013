/*
 * Navigation action that, on each invoke, writes the fixed route key "profile/show" into the
 * stored SavedStateStore and returns Unit.
 */
package app.account;

import app.ui.SavedStateStore;

import kotlin.jvm.functions.Function0;

/**
 * Sets the show profile route key.
 */
public final class ShowProfileAction implements Function0 {
    
    public final SavedStateStore client;
    
    public ShowProfileAction(SavedStateStore client) {
        this.client = client;
    }
    
    @Override
    public Object invoke() {
        client.setKey("profile/show");
        return kotlin.Unit.INSTANCE;
    }
}
