/*
 * Composable lambda that renders NavigationButtons.NavigationButton with enabled and two
 * remembered click actions. The primary action is a ProjectViewEffect built from state and theme;
 * the secondary is a FallbackClickAction built from onDismiss and onNavigate, which calls
 * onNavigate.clear() when onDismiss is null. Each action sits in its own composer.M and composer.D
 * group and is rebuilt only when one of its inputs is reported changed or the slot value equals
 * Composer.a_2.a.
 */
package app.drawer;

import app.ui.SavedStateStore;

import V.O2_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$a_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetContent implements Function2 {
    public final boolean enabled;
    /**
     * Declared as continuation.K_2 but only ever assigned from a D9.f_2, which the cast when
     * building ProjectViewEffect depends on.
     */
    public final continuation.K_2 state;
    public final O2_2 theme;
    public final Function0<Unit> onDismiss;
    public final SavedStateStore onNavigate;

    public SheetContent(boolean enabled, D9.f_2 state, O2_2 theme, Function0 onDismiss, SavedStateStore onNavigate) {
        this.enabled = enabled;
        this.state = state;
        this.theme = theme;
        this.onDismiss = onDismiss;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (((((Number) changedArg).intValue() & 3) == 2) && composer.s()) {
            composer.y();
        } else {
            composer.M(1477413337);
            continuation.K_2 scope = this.state;
            boolean scopeChanged = composer.l(scope);
            O2_2 theme = this.theme;
            // Non-short-circuit | so composer.L runs for theme even when the scope is already
            // reported changed.
            boolean openChanged = scopeChanged | composer.L(theme);
            Object remembered = composer.f();
            Composer$a_2$a composerKey = Composer.a_2.a;
            if (openChanged || remembered == composerKey) {
                remembered = new ProjectViewEffect((D9.f_2) scope, theme);
                composer.E(remembered);
            }
            Function0 primaryAction = (Function0) remembered;
            // This group must close before the second one opens, so each remembered action keeps
            // its own slot.
            composer.D();
            composer.M(1477421011);
            Function0<Unit> dismissAction = this.onDismiss;
            boolean dismissChanged = composer.L(dismissAction);
            SavedStateStore savedStateStore = this.onNavigate;
            // Same pattern: composer.l runs on onNavigate whatever dismissChanged is.
            boolean fallbackChanged = dismissChanged | composer.l(savedStateStore);
            Object rememberedFallback = composer.f();
            if (fallbackChanged || rememberedFallback == composerKey) {
                rememberedFallback = new FallbackClickAction(dismissAction, savedStateStore);
                composer.E(rememberedFallback);
            }
            Function0 secondaryAction = (Function0) rememberedFallback;
            composer.D();
            NavigationButtons.NavigationButton(this.enabled, primaryAction, secondaryAction, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
