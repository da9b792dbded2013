package app.di;

import androidx.lifecycle.ViewModelProvider;
import Kb.J1_2;
import Kb.LoginScreenKt;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class LoginRouteScreen implements Function4 {
    public final androidx.navigation.NavHostController $navController;

    public LoginRouteScreen(androidx.navigation.NavHostController navController) {
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        w.r_2 composable = (w.r_2) scopeArg;
        androidx.navigation.NavBackStackEntry it = (androidx.navigation.NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        NavArgsKt.validateArgs((Number) changedArg, composable, "$this$composable", it, "it");
        composer.e(1890788296);
        ViewModelStoreOwner owner = x2.a_2.a(composer);
        // With no owner there is nothing to scope the view model to, so the method throws below.
        if (owner != null) {
            ViewModelProvider.Factory factory = r2.a_2.a(owner, composer);
            composer.e(1729797275);
            // Owners that lack a default factory get empty creation extras instead.
            CreationExtras defaultViewModelCreationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            J1_2 viewModel = (J1_2) ViewModelResolver.resolve(J1_2.class, owner, factory, defaultViewModelCreationExtras, composer);
            composer.M(15386842);
            boolean changed = composer.l(this.$navController);
            Object remembered = composer.f();
            // Keeps the remembered callback unless navController changed or no value is stored
            // yet.
            if (changed || remembered == Composer.a_2.a) {
                remembered = new NavigateToForgotPassword(this.$navController);
                composer.E(remembered);
            }
            Function0 onForgotPassword = (Function0) remembered;
            // Ends the M(15386842) group before LoginScreen composes.
            composer.D();
            LoginScreenKt.LoginScreen(viewModel, onForgotPassword, composer, 8);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
    }
}
