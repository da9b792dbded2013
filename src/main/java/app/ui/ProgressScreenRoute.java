/*
 * Navigation destination body that calls CredentialScreens.CredentialScreen with a Function0 built
 * as LinkCredentialsAction over the held NavHostController. After NavArgsKt.validateArgs checks
 * the scope, entry and changed flags, the callback is taken from the composer and created anew
 * only when composer.l reports navController changed or composer.f returns Composer.a_2.a.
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
import app.account.CredentialScreens;

public final class ProgressScreenRoute implements Function4 {
   public final NavHostController owner;

   public ProgressScreenRoute(NavHostController owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
      AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
      NavBackStackEntry entry = (NavBackStackEntry)entryArg;
      Composer composer = (Composer)composerArg;
      NavArgsKt.validateArgs((Number)changedArg, scope, "$this$composable", entry, "it");
      composer.M(-1601105229);
      NavHostController navController = this.owner;
      boolean changed = composer.l(navController);
      Object remembered = composer.f();
      if (changed || remembered == Composer.a_2.a) {
         // Unlike the Owner action callbacks, this one takes a second constructor argument, here
         // 0.
         remembered = new LinkCredentialsAction(navController, 0);
         composer.E(remembered);
      }
      Function0 onBack = (Function0)remembered;
      composer.D();
      CredentialScreens.CredentialScreen(onBack, composer, 0);
      return Unit.INSTANCE;
   }
}
