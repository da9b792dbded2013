/*
 * Function0 pairing one email address and one provider contact with a Function2 callback; invoking
 * it sends the address's getValue() result first and the contact second.
 */
package app.contacts.form;

import app.di.ContactQueries;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemSelectInvoker implements Function0 {
    public final Function2 onAction;
    public final ContactQueries.EmailAddress holder;
    public final ContactQueries.ProviderContact extra;

    public ItemSelectInvoker(Function2 function2, ContactQueries.EmailAddress emailAddress, ContactQueries.ProviderContact providerContact) {
        this.onAction = function2;
        this.holder = emailAddress;
        this.extra = providerContact;
    }

    public final Object invoke() {
        // The value is fetched on every invoke, not cached in a field.
        this.onAction.invoke(this.holder.getValue(), this.extra);
        return Unit.INSTANCE;
    }
}
