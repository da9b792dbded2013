/*
 * Navigation destination body that calls EditMemberScreen with a back callback which pops the held
 * NavHostController's back stack. invoke runs NavArgsKt.validateArgs on the scope, entry and
 * changed flags, gets the callback from the composer, draws the screen and returns Unit.INSTANCE.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.animation.AnimatedContentScope;
import app.di.NavArgsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import app.projectmembers.EditMemberScreenKt;

public final class LoadingScreenRoute implements Function4 {
   public final NavHostController owner;

   public LoadingScreenRoute(NavHostController owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
      AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
      NavBackStackEntry entry = (NavBackStackEntry)entryArg;
      Composer composer = (Composer)composerArg;
      NavArgsKt.validateArgs((Number)changedArg, scope, "$this$composable", entry, "it");
      composer.M(-778642385);
      NavHostController navController = this.owner;
      boolean changed = composer.l(navController);
      Object remembered = composer.f();
      // OwnerBackAction is rebuilt only when composer.l reports navController changed or
      // composer.f returned Composer.a_2.a; otherwise the stored callback is passed on.
      if (changed || remembered == Composer.a_2.a) {
         remembered = new OwnerBackAction(navController);
         composer.E(remembered);
      }
      Function0 onBack = (Function0)remembered;
      composer.D();
      EditMemberScreenKt.EditMemberScreen(null, onBack, composer, 0, 1);
      return Unit.INSTANCE;
   }
}
