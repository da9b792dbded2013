package app.ui;

import androidx.compose.runtime.Composer;

import animation.ComposableScope;
import app.di.NavArgsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import navigation.AppNavController;
import navigation.BackStackEntry;
import app.places.ui2.CredentialScreenKt;

/**
 * Route body for the credential link screen. Its back callback is a LinkCredentialsAction built
 * with variant 0.
 */
public final class ProgressScreenRoute implements Function4 {
   public final AppNavController owner;

   public ProgressScreenRoute(AppNavController owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
      ComposableScope scope = (ComposableScope)scopeArg;
      BackStackEntry entry = (BackStackEntry)entryArg;
      Composer composer = (Composer)composerArg;
      NavArgsKt.validateArgs((Number)changedArg, scope, "$this$composable", entry, "it");
      composer.M(-1601105229);
      AppNavController navController = this.owner;
      boolean changed = composer.l(navController);
      Object remembered = composer.f();
      // The action is rebuilt only when changed is true or nothing was remembered. Otherwise the
      // earlier instance is reused.
      if (changed || remembered == Composer.a_2.a) {
         remembered = new LinkCredentialsAction(navController, 0);
         composer.E(remembered);
      }
      Function0 onBack = (Function0)remembered;
      composer.D();
      CredentialScreenKt.CredentialLinkScreen(onBack, composer, 0);
      return Unit.INSTANCE;
   }
}
