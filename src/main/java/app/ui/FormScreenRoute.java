/*
 * Navigation destination body that calls ProjectScreens.ProjectEditScreen with four one-argument
 * callbacks, all bound to the held NavHostController. After NavArgsKt.validateArgs checks the
 * arguments, each callback is obtained in its own composer.M to composer.D bracket, in the fixed
 * order name, address, date, tracking, and the four are passed to the screen in that same order.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.animation.AnimatedContentScope;
import app.di.NavArgsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import app.projectedit.ProjectScreens;

public final class FormScreenRoute implements Function4 {
   public final NavHostController owner;

   public FormScreenRoute(NavHostController owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
      AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
      NavBackStackEntry entry = (NavBackStackEntry)entryArg;
      Composer composer = (Composer)composerArg;
      NavArgsKt.validateArgs((Number)changedArg, scope, "$this$composable", entry, "it");
      composer.M(-778627906);
      NavHostController navController = this.owner;
      boolean nameChanged = composer.l(navController);
      Object nameRemembered = composer.f();
      // empty is read once and shared by all four checks; each callback is rebuilt when composer.l
      // reports navController changed or the value from composer.f equals empty, and otherwise the
      // stored instance is reused.
      Object empty = Composer.a_2.a;
      if (nameChanged || nameRemembered == empty) {
         nameRemembered = new OpenProjectNameRoute(navController);
         composer.E(nameRemembered);
      }
      Function1 onName = (Function1)nameRemembered;
      composer.D();
      composer.M(-778624735);
      boolean addressChanged = composer.l(navController);
      Object addressRemembered = composer.f();
      if (addressChanged || addressRemembered == empty) {
         addressRemembered = new OpenProjectAddressRoute(navController);
         composer.E(addressRemembered);
      }
      Function1 onAddress = (Function1)addressRemembered;
      composer.D();
      composer.M(-778621570);
      boolean dateChanged = composer.l(navController);
      Object dateRemembered = composer.f();
      if (dateChanged || dateRemembered == empty) {
         dateRemembered = new OpenProjectDateRoute(navController);
         composer.E(dateRemembered);
      }
      Function1 onDate = (Function1)dateRemembered;
      composer.D();
      composer.M(-778618366);
      boolean trackingChanged = composer.l(navController);
      Object trackingRemembered = composer.f();
      if (trackingChanged || trackingRemembered == empty) {
         // Unlike the other three, TrackingRouteOrSelectAll takes a second constructor argument,
         // here 0.
         trackingRemembered = new TrackingRouteOrSelectAll(navController, 0);
         composer.E(trackingRemembered);
      }
      Function1 onTracking = (Function1)trackingRemembered;
      composer.D();
      // The four callbacks are positional, so swapping them would wire each field to another
      // callback; the trailing 0 matches the other single-screen routes.
      ProjectScreens.ProjectEditScreen(onName, onAddress, onDate, onTracking, composer, 0);
      return Unit.INSTANCE;
   }
}
