/*
 * Builds the Coworker destination. It validates the four composable arguments and finds the
 * ViewModelStoreOwner, then derives a factory and creation extras from that same owner. It
 * resolves a CoworkerViewModel with them, then keeps a RefreshAction per controller between M and
 * D. Both the view model and that callback go to CoworkerScreen.
 */
package app.ui;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.coworker.CoworkerScreenKt;
import app.coworker.CoworkerViewModel;
import app.di.NavArgsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class ViewModelRoute implements Function4 {
    public final androidx.navigation.NavHostController navigator;

    public ViewModelRoute(androidx.navigation.NavHostController appNavController) {
        this.navigator = appNavController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        w.r_2 $this$composable = (w.r_2) obj;
        androidx.navigation.NavBackStackEntry it = (androidx.navigation.NavBackStackEntry) obj2;
        Composer $composer = (Composer) obj3;
        NavArgsKt.validateArgs((Number) obj4, $this$composable, "$this$composable", it, "it");
        $composer.e(1890788296);
        ViewModelStoreOwner current$iv = x2.a_2.a($composer);
        // A missing owner throws IllegalStateException here, so nothing below runs and this
        // destination cannot render without one.
        if (current$iv == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        // The factory is taken from the same owner, keeping the factory, extras and store tied to
        // one owner.
        ViewModelProvider.Factory factory = r2.a_2.a(current$iv, $composer);
        $composer.e(1729797275);
        // Owners that implement HasDefaultViewModelProviderFactory supply their own default
        // creation extras. Any other owner gets CreationExtras.Empty.INSTANCE.
        CreationExtras extras = current$iv instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) current$iv).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        // The result is cast to CoworkerViewModel, so resolve must return an instance of the class
        // it is given.
        CoworkerViewModel viewModel = (CoworkerViewModel) app.di.ViewModelResolver.resolve(CoworkerViewModel.class, current$iv, factory, extras, $composer);
        $composer.M(396903741);
        androidx.navigation.NavHostController navigator = this.navigator;
        // The view model is not part of this check; only a controller change rebuilds the
        // callback.
        boolean changed = $composer.l(navigator);
        Object it$iv = $composer.f();
        // Remembered callback is rebuilt only when the controller changes
        if (changed || it$iv == Composer.a_2.a) {
            // RefreshAction pops the back stack, so the callback given to CoworkerScreen navigates
            // back rather than reloading data.
            it$iv = new RefreshAction(navigator);
            $composer.E(it$iv);
        }
        Function0 action = (Function0) it$iv;
        $composer.D();
        // The screen is given the resolved view model, the remembered callback and a trailing 0.
        CoworkerScreenKt.CoworkerScreen(viewModel, action, $composer, 0);
        return Unit.INSTANCE;
    }
}
