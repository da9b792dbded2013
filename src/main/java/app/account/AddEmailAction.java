/*
 * Navigation action that, on each invoke, writes the fixed route key "profile/add_email" into the
 * stored SavedStateStore and returns Unit.
 */
package app.account;

import app.ui.SavedStateStore;

import kotlin.jvm.functions.Function0;

/**
 * Sets the add email route key.
 */
public final class AddEmailAction implements Function0 {
    
    public final SavedStateStore client;
    
    public AddEmailAction(SavedStateStore client) {
        this.client = client;
    }
    
    @Override
    public Object invoke() {
        client.setKey("profile/add_email");
        return kotlin.Unit.INSTANCE;
    }
}
