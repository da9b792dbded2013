/*
 * Function0 that binds one provider contact to a Function1 callback, so each invoke delivers that
 * same contact to the callback and returns Unit.
 */
package app.contacts.form;

import app.di.ContactQueries;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeWithItemLambda implements Function0 {
    public final Function1 onSelect;
    public final ContactQueries.ProviderContact item;

    public InvokeWithItemLambda(Function1 function1, ContactQueries.ProviderContact providerContact) {
        this.onSelect = function1;
        this.item = providerContact;
    }

    public final Object invoke() {
        this.onSelect.invoke(this.item);
        return Unit.INSTANCE;
    }
}
