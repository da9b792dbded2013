/*
 * Builds the content of the company destination. It finds the nearest ViewModelStoreOwner, obtains
 * a factory and creation extras for it, and resolves a CompanyViewModel from these. Then it builds
 * four navigation callbacks around the held NavHostController and passes the model and the
 * callbacks to CompanyScreensKt.CompanyScreen. The owner has to come first, because the factory
 * and the extras are both derived from it. Each callback sits in its own composer.M/composer.D
 * pair with a distinct key and is reused on later calls until it is recreated.
 */
package app.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;
import app.company.CompanyScreensKt;
import app.company.CompanyViewModel;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ViewModelRouteContent implements Function4 {
    public final androidx.navigation.NavHostController owner;

    public ViewModelRouteContent(androidx.navigation.NavHostController owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
        w.r_2 animatedScope = (w.r_2) scope;
        androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) entry;
        Composer composer = (Composer) composerArg;
        app.di.NavArgsKt.validateArgs((Number) changed, animatedScope, "$this$composable", backStackEntry, "it");
        composer.e(1890788296);
        ViewModelStoreOwner storeOwner = x2.a_2.a(composer);
        // When x2.a_2.a returns null, the route stops at once with an IllegalStateException
        // instead of passing null to the factory lookup.
        if (storeOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    .toString());
        }
        ViewModelProvider.Factory factory = r2.a_2.a(storeOwner, composer);
        composer.e(1729797275);
        // Only owners that are HasDefaultViewModelProviderFactory supply their own default creation extras;
        // any other owner gets CreationExtras.Empty.INSTANCE.
        CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        // The result is cast to CompanyViewModel, so resolve must return an instance of the class
        // passed as its first argument, or a ClassCastException follows.
        CompanyViewModel viewModel = (CompanyViewModel) app.di.ViewModelResolver.resolve(CompanyViewModel.class, storeOwner, factory, extras,
                composer);
        composer.M(-1601198097);
        androidx.navigation.NavHostController navController = owner;
        boolean ownerChanged = composer.l(navController);
        Object remembered = composer.f();
        // Composer.a_2.a is read once here and compared by identity in all four checks below.
        Object empty = Composer.a_2.a;
        // Each callback is recreated only when composer.l returns true for the controller or its
        // slot holds Composer.a_2.a. For example, on a call where neither holds, the same four
        // objects as last time are passed again.
        if (ownerChanged || remembered == empty) {
            remembered = new OwnerCancelAction(navController);
            composer.E(remembered);
        }
        // OwnerCancelAction takes no argument, while the three Navigate callbacks each take one;
        // this is why one cast is to Function0 and the other three are to Function1.
        Function0 onBack = (Function0) remembered;
        composer.D();
        // Each remembered callback needs its own key (-1601194726 here); reusing a key from a
        // neighboring block would mix up their stored slots.
        composer.M(-1601194726);
        boolean ownerChanged1 = composer.l(navController);
        Object remembered1 = composer.f();
        if (ownerChanged1 || remembered1 == empty) {
            remembered1 = new NavigateToCompanyEdit(navController);
            composer.E(remembered1);
        }
        Function1 onNavigate = (Function1) remembered1;
        composer.D();
        composer.M(-1601190849);
        boolean ownerChanged2 = composer.l(navController);
        Object remembered2 = composer.f();
        if (ownerChanged2 || remembered2 == empty) {
            remembered2 = new NavigateToCoworkers(navController);
            composer.E(remembered2);
        }
        Function1 onSecondNavigate = (Function1) remembered2;
        composer.D();
        composer.M(-1601186817);
        boolean ownerChanged3 = composer.l(navController);
        Object remembered3 = composer.f();
        if (ownerChanged3 || remembered3 == empty) {
            remembered3 = new NavigateToCustomers(navController);
            composer.E(remembered3);
        }
        Function1 onThirdNavigate = (Function1) remembered3;
        composer.D();
        // Argument order matters: the back callback, then NavigateToCompanyEdit,
        // NavigateToCoworkers, null for the fifth parameter, then NavigateToCustomers, followed by
        // flags 0 and 16.
        CompanyScreensKt.CompanyScreen(viewModel, onBack, onNavigate, onSecondNavigate, null, onThirdNavigate,
                composer, 0, 16);
        return Unit.INSTANCE;
    }
}
