package app.di;

import androidx.lifecycle.ViewModelProvider;
import Gb.SignInComposables;

import Kb.j0_2;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import ui.event.ActionCallback;

public final class SignInRoute implements Function4 {
    public final androidx.navigation.NavHostController $navController;

    public SignInRoute(androidx.navigation.NavHostController navController) {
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
        // With no owner the view model cannot be resolved, so the method falls through to the
        // throw below.
        if (owner != null) {
            ViewModelProvider.Factory factory = r2.a_2.a(owner, composer);
            composer.e(1729797275);
            // Owners without a default factory fall back to empty creation extras.
            CreationExtras defaultViewModelCreationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            j0_2 viewModel = (j0_2) ViewModelResolver.resolve(j0_2.class, owner, factory, defaultViewModelCreationExtras, composer);
            composer.M(15373590);
            boolean changed = composer.l(this.$navController);
            Object remembered = composer.f();
            // Rebuilds the callback only when navController changed or nothing is remembered yet.
            // Otherwise the stored one is reused.
            if (changed || remembered == Composer.a_2.a) {
                remembered = new ActionCallback(this.$navController, 1);
                composer.E(remembered);
            }
            Function0 firstAction = (Function0) remembered;
            // Closes the M(15373590) group. Each M group must be closed before the next one opens.
            composer.D();
            composer.M(15377912);
            boolean changedAgain = composer.l(this.$navController);
            Object rememberedRegister = composer.f();
            // Same remember pattern as above, tracked separately in its own group.
            if (changedAgain || rememberedRegister == Composer.a_2.a) {
                rememberedRegister = new ViewStateHolder(this.$navController);
                composer.E(rememberedRegister);
            }
            Function0 onRegister = (Function0) rememberedRegister;
            composer.D();
            // null fills the optional fourth parameter. Both callbacks are the remembered
            // instances.
            SignInComposables.SignInContent(viewModel, firstAction, onRegister, null, composer, 8);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
    }
}
