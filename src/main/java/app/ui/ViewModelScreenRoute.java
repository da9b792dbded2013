/*
 * Navigation destination body that feeds ProjectScreen.ProjectRoute. invoke checks its arguments
 * through NavArgsKt.validateArgs, looks up the ViewModelStoreOwner and its factory, picks the
 * creation extras and resolves the view model. It then takes a Function1 for roles, a Function2
 * for channels and a Function0 for disconnecting, each in its own composer.M to composer.D bracket
 * and in that order, before calling the route.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.animation.AnimatedContentScope;
import app.di.NavArgsKt;
import app.di.ViewModelResolver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import app.projects.ProjectScreen;
import app.projects.ProjectViewModel2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Route body for the project screen. It resolves a ProjectViewModel2 from the current store owner
 * and builds three navigation callbacks bound to owner.
 */
public final class ViewModelScreenRoute implements Function4 {
   public final NavHostController owner;

   public ViewModelScreenRoute(NavHostController owner) {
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
      // A null owner from x2.a_2.a throws IllegalStateException, so no callback is built and
      // ProjectRoute is never reached.
      if (storeOwner == null) {
         throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
      }
      ViewModelProvider.Factory factory = r2.a_2.a(storeOwner, composer);
      composer.e(1729797275);
      // The extras come from the owner when it implements HasDefaultViewModelProviderFactory, and
      // are CreationExtras.Empty.INSTANCE otherwise.
      CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory
              ? ((HasDefaultViewModelProviderFactory)storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
      // resolve runs on every invoke with the class, owner, factory, extras and composer, and its
      // result is cast to ProjectViewModel2.
      ProjectViewModel2 viewModel = (ProjectViewModel2)ViewModelResolver.resolve(ProjectViewModel2.class, storeOwner, factory, extras, composer);
      composer.M(-778673073);
      NavHostController navController = this.owner;
      boolean changed = composer.l(navController);
      Object remembered = composer.f();
      // One shared empty value serves all three checks; each callback is rebuilt only when
      // composer.l reports navController changed or the value from composer.f equals empty, so
      // unchanged calls hand ProjectRoute the same three instances.
      Object empty = Composer.a_2.a;
      if (changed || remembered == empty) {
         remembered = new RolesNavigation(navController);
         composer.E(remembered);
      }
      Function1 onRoles = (Function1)remembered;
      composer.D();
      composer.M(-778670036);
      boolean channelChanged = composer.l(navController);
      Object channelRemembered = composer.f();
      if (channelChanged || channelRemembered == empty) {
         channelRemembered = new ChannelNavigation(navController);
         composer.E(channelRemembered);
      }
      Function2 onChannel = (Function2)channelRemembered;
      composer.D();
      composer.M(-778665361);
      boolean disconnectChanged = composer.l(navController);
      Object disconnectRemembered = composer.f();
      if (disconnectChanged || disconnectRemembered == empty) {
         disconnectRemembered = new DisconnectAction(navController);
         composer.E(disconnectRemembered);
      }
      Function0 onDisconnect = (Function0)disconnectRemembered;
      composer.D();
      // ProjectRoute takes the callbacks positionally as roles, channel and disconnect, followed
      // by the composer and 0.
      ProjectScreen.ProjectRoute(viewModel, onRoles, onChannel, onDisconnect, composer, 0);
      return Unit.INSTANCE;
   }
}
