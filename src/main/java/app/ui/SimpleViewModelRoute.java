/*
 * Navigation destination body that resolves a PasswordResetViewModel and calls ResetPasswordScreen
 * with it and a dismiss callback that pops the held NavHostController's back stack. The steps run
 * in order: argument check, store owner lookup, factory and creation extras, view model
 * resolution, then the remembered OwnerDismissAction. A missing store owner ends the call with an
 * exception before any view model exists.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.animation.AnimatedContentScope;
import app.di.NavArgsKt;
import app.di.ViewModelResolver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import app.login.PasswordResetViewModel;
import app.login.ResetPasswordScreenKt;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class SimpleViewModelRoute implements Function4 {
   public final NavHostController owner;

   public SimpleViewModelRoute(NavHostController owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
      AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
      NavBackStackEntry entry = (NavBackStackEntry)entryArg;
      Composer composer = (Composer)composerArg;
      NavArgsKt.validateArgs((Number)changedArg, scope, "$this$composable", entry, "it");
      composer.e(1890788296);
      ViewModelStoreOwner storeOwner = x2.a_2.a(composer);
      // x2.a_2.a may return null, and that case throws IllegalStateException with the message
      // shown, so the screen is never reached without an owner.
      if (storeOwner == null) {
         throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
      }
      ViewModelProvider.Factory factory = r2.a_2.a(storeOwner, composer);
      composer.e(1729797275);
      // Owners that implement HasDefaultViewModelProviderFactory supply their own default creation
      // extras; any other owner gets CreationExtras.Empty.INSTANCE.
      CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory
              ? ((HasDefaultViewModelProviderFactory)storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
      PasswordResetViewModel viewModel = (PasswordResetViewModel)ViewModelResolver.resolve(PasswordResetViewModel.class, storeOwner, factory, extras, composer);
      composer.M(-1601115437);
      NavHostController navController = this.owner;
      boolean changed = composer.l(navController);
      Object remembered = composer.f();
      // OwnerDismissAction is rebuilt only when composer.l reports navController changed or
      // composer.f returns Composer.a_2.a, while ViewModelResolver.resolve is called on every
      // invoke.
      if (changed || remembered == Composer.a_2.a) {
         remembered = new OwnerDismissAction(navController);
         composer.E(remembered);
      }
      Function0 onDismiss = (Function0)remembered;
      composer.D();
      // This call passes null as the third argument (left to its default) and 8 as the changed
      // flags, where the other routes pass 0.
      ResetPasswordScreenKt.ResetPasswordScreen(viewModel, onDismiss, null, composer, 8, 4);
      return Unit.INSTANCE;
   }
}
