/*
 * Navigation destination body that calls ContactFormScreen.ContactFormRoute with a back callback
 * which pops the held NavHostController's back stack. After NavArgsKt.validateArgs checks the
 * scope, entry and changed flags, the callback comes from the composer and the screen is drawn
 * with it, returning Unit.INSTANCE.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.animation.AnimatedContentScope;
import app.contacts.form.ContactFormScreen;
import app.di.NavArgsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;

public final class ComposableRouteOwner implements Function4 {
   public final NavHostController owner;

   public ComposableRouteOwner(NavHostController owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
      AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
      NavBackStackEntry entry = (NavBackStackEntry)entryArg;
      Composer composer = (Composer)composerArg;
      NavArgsKt.validateArgs((Number)changedArg, scope, "$this$composable", entry, "it");
      composer.M(-778462353);
      NavHostController navController = this.owner;
      boolean changed = composer.l(navController);
      Object remembered = composer.f();
      // OwnerNavigateUpAction is created anew only when composer.l flags navController as changed
      // or composer.f returned Composer.a_2.a; otherwise the stored instance is handed to
      // ContactFormRoute again.
      if (changed || remembered == Composer.a_2.a) {
         remembered = new OwnerNavigateUpAction(navController);
         composer.E(remembered);
      }
      Function0 onBack = (Function0)remembered;
      composer.D();
      ContactFormScreen.ContactFormRoute(onBack, composer, 0);
      return Unit.INSTANCE;
   }
}
