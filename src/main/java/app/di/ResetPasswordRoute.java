package app.di;

import androidx.lifecycle.ViewModelProvider;
import Kb.D_2;
import Kb.ResetPasswordScreenKt;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class ResetPasswordRoute implements Function4 {
    public final androidx.navigation.NavHostController $navController;

    public ResetPasswordRoute(androidx.navigation.NavHostController navController) {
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
        // With no ViewModelStoreOwner the view model cannot be resolved, so the throw below is
        // reached.
        if (owner != null) {
            ViewModelProvider.Factory factory = r2.a_2.a(owner, composer);
            composer.e(1729797275);
            // Falls back to empty creation extras when the owner has no default factory.
            CreationExtras defaultViewModelCreationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            D_2 viewModel = (D_2) ViewModelResolver.resolve(D_2.class, owner, factory, defaultViewModelCreationExtras, composer);
            composer.M(15394802);
            boolean changed = composer.l(this.$navController);
            Object remembered = composer.f();
            // The back callback is rebuilt only when navController changed or nothing has been
            // remembered yet.
            if (changed || remembered == Composer.a_2.a) {
                remembered = new NavigateBack(this.$navController);
                composer.E(remembered);
            }
            Function0 onBack = (Function0) remembered;
            // Closes the M(15394802) group; it must be closed before the screen composes.
            composer.D();
            ResetPasswordScreenKt.ResetPasswordScreen(viewModel, onBack, null, composer, 8);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
    }
}
