/*
 * Composes the project-creation scaffold backed by a TrackerViewModel. invoke resolves the view
 * model from the composer's ViewModelStoreOwner. It then reads a CreateProjectUiState by passing
 * viewModel.getState() and the composer to v2.b_2.c and calling getValue(). Next it builds
 * CompanyNameUpdater, CompanyEmailUpdater and SaveRequestHandler, each wrapping that same view
 * model. The state and the three handlers then go to ProjectScreenScaffold.
 */
package app.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.runtime.Composer;

import app.di.NavArgsKt;
import app.di.ViewModelResolver;
import app.project.CreateProjectScreen;
import app.project.CreateProjectUiState;
import app.project.TrackerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CreateProjectDestination implements kotlin.jvm.functions.Function4 {
    public static final CreateProjectDestination INSTANCE = new CreateProjectDestination();

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        w.r_2 composableScope = (w.r_2) object;
        androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) object2;
        Composer composer = (Composer) object3;
        NavArgsKt.validateArgs((Number) object4, composableScope, "$this$composable", backStackEntry, "it");
        composer.e(1890788296);
        ViewModelStoreOwner owner = x2.a_2.a(composer);
        // A missing owner throws IllegalStateException before any view model is resolved or the
        // scaffold is composed.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        ViewModelProvider.Factory factory = r2.a_2.a(owner, composer);
        composer.e(1729797275);
        // Owners of type HasDefaultViewModelProviderFactory supply their own default creation extras. Any
        // other owner gets the fixed CreationExtras.Empty.INSTANCE value.
        CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        // The resolved object is cast to TrackerViewModel, so any other type returned by
        // ViewModelResolver throws ClassCastException here.
        TrackerViewModel viewModel = (TrackerViewModel) ViewModelResolver.resolve(TrackerViewModel.class, owner, factory, creationExtras, composer);
        // getValue is taken at once, so state is the single CreateProjectUiState value read during
        // this invoke.
        CreateProjectUiState state = (CreateProjectUiState) v2.b_2.c(viewModel.getState(), composer).getValue();
        composer.M(480183515);
        boolean nameChanged = composer.l(viewModel);
        Object nameUpdater = composer.f();
        // All three handler blocks follow this pattern. viewModel goes to composer.l; a true
        // result, or the Composer.a_2.a marker from composer.f, yields a fresh handler that is
        // passed to composer.E. Otherwise the earlier object is kept.
        if (nameChanged || nameUpdater == Composer.a_2.a) {
            nameUpdater = new CompanyNameUpdater(viewModel);
            composer.E(nameUpdater);
        }
        // The name and email handlers are cast to Function1, while the save handler below is cast
        // to Function2; a mismatched stored object would throw.
        Function1 onNameChange = (Function1) nameUpdater;
        composer.D();
        composer.M(480185954);
        boolean emailChanged = composer.l(viewModel);
        Object emailUpdater = composer.f();
        if (emailChanged || emailUpdater == Composer.a_2.a) {
            emailUpdater = new CompanyEmailUpdater(viewModel);
            composer.E(emailUpdater);
        }
        Function1 onEmailChange = (Function1) emailUpdater;
        composer.D();
        composer.M(480181214);
        boolean saveChanged = composer.l(viewModel);
        Object saveHandler = composer.f();
        if (saveChanged || saveHandler == Composer.a_2.a) {
            saveHandler = new SaveRequestHandler(viewModel);
            composer.E(saveHandler);
        }
        Function2 onSave = (Function2) saveHandler;
        composer.D();
        CreateProjectScreen.ProjectScreenScaffold(state, onNameChange, onEmailChange, onSave, composer, 0);
        return Unit.INSTANCE;
    }
}
