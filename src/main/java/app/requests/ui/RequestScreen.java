/*
 * Draws the requests screen by passing a modifier and two callable references, named
 * showAllRequests and createTicker and bound to a RequestViewModel, to
 * RequestsDialogKt.ShowAllRequestsDialog. When the defaults branch runs, the view model comes from
 * the current ViewModelStoreOwner. Each reference is stored through restartComposer.E. Afterwards
 * a RequestScreenWrapper with the same arguments is placed on the scope from restartComposer.b0().
 */
package app.requests.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/** @noinspection ALL*/
public final class RequestScreen {

    public static final void Content(Modifier modifier, RequestViewModel viewModel, Composer composer, int flags) {
        androidx.compose.runtime.ComposerImpl restartComposer = composer.p(-2084786890);
        // For flags 0, dirty becomes 0x16 (22), because bits 0x30 are clear. 22 & 19 is 18, so
        // that case depends on restartComposer.s().
        int dirty = flags | 6;
        if ((flags & 0x30) == 0) {
            dirty = flags | 0x16;
        }

        if ((dirty & 19) == 18 && restartComposer.s()) {
            restartComposer.y();
        } else {
            restartComposer.v0();
            // If bit 1 of flags is clear, or restartComposer.g0() returns true, the else branch
            // replaces the modifier and looks up the view model. ScreenLambda's call with nulls
            // and flags 0 lands there.
            if ((flags & 1) != 0 && !restartComposer.g0()) {
                restartComposer.y();
            } else {
                modifier = Modifier.a_2.b;
                restartComposer.e(1890788296);
                ViewModelStoreOwner owner = x2.a_2.a(restartComposer);
                // Without a store owner there is nowhere to get the view model from, so
                // composition stops with IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }

                ViewModelProvider.Factory factory = r2.a_2.a(owner, restartComposer);
                restartComposer.e(1729797275);
                CreationExtras extras;
                // Owners with a default factory supply their own creation extras; any other owner gets
                // CreationExtras.Empty.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                } else {
                    extras = CreationExtras.Empty.INSTANCE;
                }

                ViewModel created = x2.b_2.b(RequestViewModel.class, owner, factory, extras, restartComposer);
                restartComposer.X(false);
                restartComposer.X(false);
                viewModel = (RequestViewModel) created;
            }

            int defaultsDirty = dirty & ~0x70;
            restartComposer.Y();
            restartComposer.M(-203606904);
            boolean viewModelChanged = restartComposer.l(viewModel);
            Object remembered = restartComposer.f();
            Object empty = Composer.a_2.a;
            // The reference is rebuilt when restartComposer.l(viewModel) returns true or
            // restartComposer.f() returns Composer.a_2.a; otherwise the stored one is reused.
            if (viewModelChanged || remembered == empty) {
                ContextReference showAllReference = new ContextReference(1, viewModel, RequestViewModel.class, "showAllRequests", "showAllRequests(Landroid/content/Context;)V", 0);
                restartComposer.E(showAllReference);
                remembered = showAllReference;
            }

            KFunction showAllFunction = (KFunction) remembered;
            restartComposer.X(false);
            Function1 onShowAll = (Function1) showAllFunction;
            restartComposer.M(-203605019);
            boolean viewModelChangedAgain = restartComposer.l(viewModel);
            Object rememberedTicker = restartComposer.f();
            // Same rule as showAllRequests, under its own key; arity 2 matches the String and
            // Context parameters, so it is passed on as a Function2.
            if (viewModelChangedAgain || rememberedTicker == empty) {
                StringContextReference tickerReference = new StringContextReference(2, viewModel, RequestViewModel.class, "createTicker", "createTicker(Ljava/lang/String;Landroid/content/Context;)V", 0);
                restartComposer.E(tickerReference);
                rememberedTicker = tickerReference;
            }

            KFunction createTickerFunction = (KFunction) rememberedTicker;
            restartComposer.X(false);
            // The dialog gets only bits 0x0E of defaultsDirty, moved into 0x380. For dirty 22,
            // defaultsDirty is 6, and 6 << 6 & 896 is 384.
            RequestsDialogKt.ShowAllRequestsDialog(onShowAll, (Function2) createTickerFunction, modifier, restartComposer, defaultsDirty << 6 & 896);
        }

        Y.J0_2 scope = restartComposer.b0();
        // When a scope exists, its d field receives a wrapper holding the current modifier, the
        // view model and the incoming flags.
        if (scope != null) {
            scope.d = new RequestScreenWrapper(modifier, viewModel, flags);
        }
    }
}
