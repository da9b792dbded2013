/*
 * Navigation destination body that calls CompanyListUi.CompanyListRoute with two callbacks bound
 * to the held NavHostController: onOpen, an OpenCompanyRoute taking one argument, and onCreate, an
 * OpenCreateCompanyRoute taking none. After NavArgsKt.validateArgs, each is obtained in its own
 * composer.M to composer.D bracket, open first, then create.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.animation.AnimatedContentScope;
import app.companies.CompanyListUi;
import app.di.NavArgsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;

public final class ListScreenRoute implements Function4 {
   public final NavHostController owner;

   public ListScreenRoute(NavHostController owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
      AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
      NavBackStackEntry entry = (NavBackStackEntry)entryArg;
      Composer composer = (Composer)composerArg;
      NavArgsKt.validateArgs((Number)changedArg, scope, "$this$composable", entry, "it");
      composer.M(-1601224426);
      NavHostController navController = this.owner;
      boolean openChanged = composer.l(navController);
      Object openRemembered = composer.f();
      // Both reuse checks compare with this one empty value; a callback is rebuilt only when
      // composer.l flags navController as changed or composer.f returns empty, so unchanged calls
      // pass the same two instances to the list screen.
      Object empty = Composer.a_2.a;
      if (openChanged || openRemembered == empty) {
         openRemembered = new OpenCompanyRoute(navController);
         composer.E(openRemembered);
      }
      Function1 onOpen = (Function1)openRemembered;
      composer.D();
      composer.M(-1601220774);
      boolean createChanged = composer.l(navController);
      Object createRemembered = composer.f();
      if (createChanged || createRemembered == empty) {
         createRemembered = new OpenCreateCompanyRoute(navController);
         composer.E(createRemembered);
      }
      Function0 onCreate = (Function0)createRemembered;
      composer.D();
      CompanyListUi.CompanyListRoute(onOpen, onCreate, composer, 0);
      return Unit.INSTANCE;
   }
}
