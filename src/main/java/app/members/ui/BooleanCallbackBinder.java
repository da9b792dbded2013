/*
 * Turns a two-argument callback that takes a checkbox item and a Boolean into a one-argument
 * function by binding the item at construction. Callers that supply only the Boolean still reach
 * the callback with that item.
 */
package app.members.ui;

import app.checklist5.CheckboxItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BooleanCallbackBinder implements Function1 {
    public final Function2<CheckboxItem, Boolean, Unit> callback;
    public final CheckboxItem item;

    public BooleanCallbackBinder(Function2<? super CheckboxItem, ? super Boolean, Unit> callback, CheckboxItem item) {
        this.callback = (Function2<CheckboxItem, Boolean, Unit>) callback;
        this.item = item;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean checked = (Boolean) value;
        this.callback.invoke(this.item, checked);
        return Unit.INSTANCE;
    }
}
