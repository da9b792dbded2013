/*
 * Calls a stored one-argument callback with an argument picked by kind. For kind 0 the argument is
 * the stored value cast to Context; for any other kind it is the author of the stored UiMessage.
 */
package app.requests.ui;

import android.content.Context;

import app.channels.UiMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchAction implements Function0<Unit> {

    public final int kind;
    public final Function1 callback;
    public final Object value;

    public DispatchAction(int kind, Object value, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Unit invoke() {
        Function1 target;
        switch (kind) {
            case 0: {
                target = this.callback;
                Context context = (Context) value;
                target.invoke(context);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 comes here, so 1 and -5 alike need value to be a UiMessage
            // or the cast throws ClassCastException. Kind 0 likewise needs a Context.
            default: {
                target = this.callback;
                String author = ((UiMessage) value).getAuthor();
                target.invoke(author);
                return Unit.INSTANCE;
            }
        }
    }
}
