/*
 * Function0 that, on each invoke, reads the held phone number's current getValue() and passes it
 * with the stored provider contact to the Function2 callback, returning Unit.
 */
package app.contacts.form;

import app.di.ContactQueries;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemClickInvoker implements Function0 {
    public final Function2 onAction;
    public final ContactQueries.PhoneNumber holder;
    public final ContactQueries.ProviderContact extra;

    public ItemClickInvoker(Function2 function2, ContactQueries.PhoneNumber phoneNumber, ContactQueries.ProviderContact providerContact) {
        this.onAction = function2;
        this.holder = phoneNumber;
        this.extra = providerContact;
    }

    public final Object invoke() {
        // getValue() is read at call time, not at construction.
        this.onAction.invoke(this.holder.getValue(), this.extra);
        return Unit.INSTANCE;
    }
}
