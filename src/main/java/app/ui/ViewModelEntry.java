/*
 * Calls LinkAccountScreenKt.LinkAccountScreen for one destination. invoke reads the back stack
 * entry's destination route and requests a SignInViewModel either from the owner returned by
 * x2.a_2.a, when there is no route, or from the back stack entry the navigator holds for that
 * route. It then keeps a PopBackStackAction and a LinkEmailAction tied to the navigator and passes
 * both, with the view model, to the screen.
 */
package app.ui;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.compose.animation.AnimatedContentScope;
import app.di.NavArgsKt;
import app.login.SignInViewModel;
import app.login.LinkAccountScreenKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class ViewModelEntry implements Function4{

    public final NavHostController navigator;

    public ViewModelEntry(NavHostController navigator){

        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg){

        AnimatedContentScope composableScope = (AnimatedContentScope)scope;

        NavBackStackEntry baseBackStackEntry = (NavBackStackEntry)entry;

        Composer composer = (Composer)composerArg;

        // Unlike the other entries, the entry argument is named entry here when passed to
        // validateArgs.
        NavArgsKt.validateArgs((Number)changedArg, composableScope, "$this$composable", baseBackStackEntry, "entry");

        composer.M(1154637453);

        NavDestination navDestination = baseBackStackEntry.getDestination();

        String str = null;

        // A null destination and a destination with a null route both leave str null.
        if(navDestination != null) {
            str = navDestination.getRoute();
        }

        composer.M(444334907);

        Object empty = Composer.a_2.a;
        NavHostController navigator = this.navigator;

        ViewModel viewModel = null;

        // Without a route the view model comes from the local store owner, otherwise from the route's back stack entry
        if(str == null) {
            composer.e(1890788296);

            ViewModelStoreOwner viewModelStoreOwner = x2.a_2.a(composer);

            // A null owner stops composition with IllegalStateException before any view model is
            // requested.
            if(viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }

            ViewModelProvider.Factory viewModelFactory = r2.a_2.a(viewModelStoreOwner, composer);

            composer.e(1729797275);

            CreationExtras creationExtras = null;

            // An owner that implements HasDefaultViewModelProviderFactory supplies its own default
            // creation extras; any other owner gets CreationExtras.Empty.
            creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;

            ViewModel created = x2.b_2.b(SignInViewModel.class, viewModelStoreOwner, viewModelFactory, creationExtras, composer);

            // Each branch keeps its calls balanced: M and D counts match, two and two without a
            // route and three and three with one, as do the two e and two J calls. Both paths
            // therefore reach the action steps below in the same state, and an edit to one branch
            // must keep that balance.
            composer.J();

            composer.J();

            viewModel = created;
            composer.D();
            composer.D();
        }
        else{
            composer.D();

            composer.M(444337301);

            // The looked-up entry is kept and looked up again only when composer.L reports true
            // for the current entry or composer.f returns the marker. navigator.getBackStackEntry
            // throws IllegalArgumentException if no entry with that route is on the back stack.
            boolean entryChanged = composer.L(baseBackStackEntry);
            Object remembered = composer.f();

            if(entryChanged || remembered == empty) {
                remembered = navigator.getBackStackEntry(str);
                composer.E(remembered);
            }
            NavBackStackEntry backStackEntry = (NavBackStackEntry)remembered;

            composer.D();

            composer.e(1890788296);

            // Factory and extras now come from the looked-up back stack entry, so the same
            // SignInViewModel.class request goes to that entry instead of the local owner.
            ViewModelProvider.Factory viewModelFactory = r2.a_2.a(backStackEntry, composer);

            composer.e(1729797275);

            CreationExtras creationExtras = null;

            creationExtras = backStackEntry instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)backStackEntry).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;

            ViewModel created = x2.b_2.b(SignInViewModel.class, backStackEntry, viewModelFactory, creationExtras, composer);

            composer.J();

            composer.J();

            viewModel = created;
            composer.D();
        }
        SignInViewModel signInViewModel = (SignInViewModel)viewModel;

        composer.M(-1601141867);

        // PopBackStackAction and LinkEmailAction are each kept in a separate step with its own
        // key. Each is rebuilt only when composer.l reports true for the navigator or the marker
        // comes back from composer.f.
        boolean navigatorChanged = composer.l(navigator);
        Object rememberedPop = composer.f();

        if(navigatorChanged || rememberedPop == empty) {
            PopBackStackAction popBackStackAction = new PopBackStackAction(navigator);

            composer.E(popBackStackAction);
            rememberedPop = popBackStackAction;
        }
        Function0 function0 = (Function0)rememberedPop;

        composer.D();

        composer.M(-1601137386);

        boolean navigatorChanged2 = composer.l(navigator);

        Object rememberedLink = composer.f();

        if(navigatorChanged2 || rememberedLink == empty) {
            LinkEmailAction linkEmailAction = new LinkEmailAction(navigator);

            composer.E(linkEmailAction);
            rememberedLink = linkEmailAction;
        }
        Function0 function02 = (Function0)rememberedLink;

        composer.D();

        LinkAccountScreenKt.LinkAccountScreen(function0, function02, null, signInViewModel, composer, 4096, 4);

        return Unit.INSTANCE;
    }
}
