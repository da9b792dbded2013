/*
 * Composable body for the link-account destination: it resolves a SignInViewModel, caches two
 * navigation callbacks and renders LinkAccountScreenKt.LinkAccountRoute with them. Which owner the
 * view model comes from depends on whether the current destination sits inside a parent graph with
 * a route: if so, that graph's back stack entry is the owner; otherwise the ViewModelStoreOwner
 * found through the composer is. Both callbacks are remembered against the navigator instance. On
 * each branch every start call is matched by an end call, which the Compose runtime needs to keep
 * its groups aligned.
 */
package app.ui;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.runtime.Composer;

import app.di.NavArgsKt;
import app.login.LinkAccountScreenKt;
import app.login.SignInViewModel;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class NavRouteWithViewModel implements Function4 {
    public final NavHostController navigator;

    public NavRouteWithViewModel(NavHostController navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object index) {
        AnimatedContentScope this_composable = (AnimatedContentScope) scope;
        NavBackStackEntry it = (NavBackStackEntry) entry;
        Composer composer2 = (Composer) composer;
        NavArgsKt.validateArgs((Number) index, this_composable, "$this$composable", it, "entry");
        composer2.startReplaceGroup(1154637453);
        // The route of the destination's parent graph serves as the key; a destination with no
        // parent, or a parent whose route is null, yields null and takes the first branch.
        NavGraph navDestination = it.getDestination().getParent();
        String stableKey = navDestination != null ? navDestination.getRoute() : null;
        composer2.startReplaceGroup(444334907);
        Object empty = Composer.Companion.getEmpty();
        NavHostController appNavController = this.navigator;
        ViewModel viewModel;
        // Both branches leave the composer at the same group depth: this one closes its two
        // replaceable groups and then both outer replace groups, while the other closes the inner
        // replace group at once and the outer one at its end.
        if (stableKey == null) {
            composer2.startReplaceableGroup(1890788296);    // view model scoped to the current ViewModelStoreOwner
            ViewModelStoreOwner current = x2.a_2.a(composer2);
            // Without an owner no view model can be created, so the route fails fast with
            // IllegalStateException rather than continuing.
            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            ViewModelProvider.Factory factory2 = r2.a_2.a(current, composer2);
            composer2.startReplaceableGroup(1729797275);
            // Owners that supply default creation extras pass them on; any other owner gets
            // CreationExtras.Empty.
            CreationExtras creationExtras2 = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            viewModel = x2.b_2.b(SignInViewModel.class, current, factory2, creationExtras2, composer2);
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceGroup();
            composer2.endReplaceGroup();
        } else {
            composer2.endReplaceGroup();
            composer2.startReplaceGroup(444337301);   // view model scoped to the back stack entry of the route
            // The entry lookup is cached and redone only when the current back stack entry changes
            // or nothing is cached yet, so getBackStackEntry is not called on every recomposition.
            boolean changed = composer2.changed(it);
            Object rememberedValue = composer2.rememberedValue();
            if (changed || rememberedValue == empty) {
                rememberedValue = appNavController.getBackStackEntry(stableKey);
                composer2.updateRememberedValue(rememberedValue);
            }
            NavBackStackEntry backStackEntry = (NavBackStackEntry) rememberedValue;
            composer2.endReplaceGroup();
            composer2.startReplaceableGroup(1890788296);
            ViewModelProvider.Factory factory = r2.a_2.a(backStackEntry, composer2);
            composer2.startReplaceableGroup(1729797275);
            CreationExtras creationExtras = backStackEntry instanceof HasDefaultViewModelProviderFactory ? backStackEntry.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            viewModel = x2.b_2.b(SignInViewModel.class, backStackEntry, factory, creationExtras, composer2);
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceGroup();
        }
        SignInViewModel signInViewModel = (SignInViewModel) viewModel;
        composer2.startReplaceGroup(-1601123091);
        // Caching the callbacks keyed on the navigator instance gives LinkAccountRoute the same
        // lambda objects across recompositions until a different navigator is supplied.
        boolean changed2 = composer2.changedInstance(appNavController);
        Object rememberedValue2 = composer2.rememberedValue();
        if (changed2 || rememberedValue2 == empty) {
            rememberedValue2 = new NavigateBackAction(appNavController);
            composer2.updateRememberedValue(rememberedValue2);
        }
        Function0 navigateBackAction = (Function0) rememberedValue2;
        composer2.endReplaceGroup();
        composer2.startReplaceGroup(-1601126527);
        boolean changed3 = composer2.changedInstance(appNavController);
        Object rememberedValue3 = composer2.rememberedValue();
        if (changed3 || rememberedValue3 == empty) {
            rememberedValue3 = new ForgotPasswordAction(appNavController);
            composer2.updateRememberedValue(rememberedValue3);
        }
        Function0 forgotPasswordAction = (Function0) rememberedValue3;
        composer2.endReplaceGroup();
        LinkAccountScreenKt.LinkAccountRoute(navigateBackAction, forgotPasswordAction, signInViewModel, composer2, 512);
        return Unit.INSTANCE;
    }
}
