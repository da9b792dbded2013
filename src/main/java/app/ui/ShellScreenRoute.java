/*
 * Navigation destination body that calls AddEmailScreen with a callback which pops the held
 * NavHostController's back stack. invoke validates its scope, entry and changed flags through
 * NavArgsKt.validateArgs, takes the callback from the composer and returns Unit.INSTANCE after
 * drawing the screen.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.animation.AnimatedContentScope;
import app.di.NavArgsKt;
import account.email.AddEmailScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;

public final class ShellScreenRoute implements Function4 {
   public final NavHostController owner;

   public ShellScreenRoute(NavHostController owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
      AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
      NavBackStackEntry entry = (NavBackStackEntry)entryArg;
      Composer composer = (Composer)composerArg;
      NavArgsKt.validateArgs((Number)changedArg, scope, "$this$composable", entry, "it");
      composer.M(-1601096685);
      NavHostController navController = this.owner;
      boolean changed = composer.l(navController);
      Object remembered = composer.f();
      // OwnerRefreshAction is built only when composer.l reports navController changed or
      // composer.f returned Composer.a_2.a; otherwise the stored instance reaches AddEmailScreen
      // again.
      if (changed || remembered == Composer.a_2.a) {
         remembered = new OwnerRefreshAction(navController);
         composer.E(remembered);
      }
      Function0 onBack = (Function0)remembered;
      composer.D();
      AddEmailScreenKt.AddEmailScreen(onBack, composer, 0);
      return Unit.INSTANCE;
   }
}
