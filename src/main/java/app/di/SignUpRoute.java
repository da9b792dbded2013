package app.di;

import androidx.lifecycle.ViewModelProvider;
import Kb.SignUpScreensKt;
import Kb.u1_2;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class SignUpRoute implements Function4 {
    public final androidx.navigation.NavHostController $navController;

    public SignUpRoute(androidx.navigation.NavHostController navController) {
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
        // Without an owner no view model can be scoped, so control reaches the throw below.
        if (owner != null) {
            ViewModelProvider.Factory factory = r2.a_2.a(owner, composer);
            composer.e(1729797275);
            // Owners without a default factory get empty creation extras.
            CreationExtras defaultViewModelCreationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            u1_2 viewModel = (u1_2) ViewModelResolver.resolve(u1_2.class, owner, factory, defaultViewModelCreationExtras, composer);
            composer.M(15402707);
            boolean changed = composer.l(this.$navController);
            Object remembered = composer.f();
            // Rebuilds the email-login callback only when navController changed or no value is
            // stored yet.
            if (changed || remembered == Composer.a_2.a) {
                remembered = new NavigateToEmailLogin(this.$navController);
                composer.E(remembered);
            }
            Function0 onEmailLogin = (Function0) remembered;
            // Closes the first group before the second M group opens. Groups must not overlap.
            composer.D();
            composer.M(15409498);
            boolean changedAgain = composer.l(this.$navController);
            Object rememberedUp = composer.f();
            // The up callback follows the same remember rule, tracked in its own group.
            if (changedAgain || rememberedUp == Composer.a_2.a) {
                rememberedUp = new NavigateUp(this.$navController);
                composer.E(rememberedUp);
            }
            Function0 onUp = (Function0) rememberedUp;
            composer.D();
            // null fills the optional fourth parameter.
            SignUpScreensKt.showAccountFlow(viewModel, onEmailLogin, onUp, null, composer, 8);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
    }
}
