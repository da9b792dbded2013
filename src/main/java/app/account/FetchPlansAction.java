/*
 * Navigation action that, on each invoke, stores the fixed route key "profile/plans" in the held
 * SavedStateStore and returns Unit.
 */
package app.account;

import app.ui.SavedStateStore;

import kotlin.jvm.functions.Function0;

/**
 * Sets the plans route key.
 */
public final class FetchPlansAction implements Function0 {
    
    public final SavedStateStore client;
    
    public FetchPlansAction(SavedStateStore client) {
        this.client = client;
    }
    
    @Override
    public Object invoke() {
        client.setKey("profile/plans");
        return kotlin.Unit.INSTANCE;
    }
}
