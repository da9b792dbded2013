/*
 * Draws an icon button that hands a stored Context to a stored callback when clicked. The click
 * handler is a ContextCallbackAction kept between calls through composer.f and composer.E. The
 * button's content is ComposeLambdas.iconLambda.
 */
package app.requests.ui;

import app.layout.overlay.Button2;

import android.content.Context;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContextButton implements Function2 {

    public final Function1<Context, Unit> contextAction;

    public final Context context;

    public ContextButton(Context context, Function1 contextAction) {
        this.contextAction = contextAction;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) != 2 || !composer.s()) {
            composer.M(540388749);
            Function1<Context, Unit> action = this.contextAction;
            boolean invalid = composer.L(action);
            Context currentContext = this.context;
            invalid |= composer.l(currentContext);
            Object remembered = composer.f();
            Object empty = Composer.a_2.a;
            // The handler is rebuilt when composer.L reports the action as changed, composer.l
            // reports the context as changed, or composer.f() returns Composer.a_2.a. The rebuilt
            // handler always captures the current pair.
            if (invalid || remembered == empty) {
                remembered = new ContextCallbackAction(currentContext, action);
                composer.E(remembered);
            }

            Function0 onClick = (Function0) remembered;
            composer.D();
            Button2.iconButton(onClick, null, false, null, null, (Function2) ComposeLambdas.iconLambda, composer, 196608, 30);
        } else {
            composer.y();
        }

        return Unit.INSTANCE;
    }
}
