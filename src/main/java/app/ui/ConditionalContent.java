/*
 * Picks one of two checklist screens on each Function4 invocation. With the flag set, invoke
 * obtains a ViewModelStoreOwner from the composer, builds a factory and creation extras, resolves
 * a ChecklistEditorViewModel through ViewModelResolver and composes ChecklistEditorScreen with it.
 * Otherwise it composes ChecklistRouteWithViewModel with an OwnerConfirmAction built around the
 * stored NavHostController and kept through composer.f and composer.E.
 */
package app.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.runtime.Composer;

import app.checklist4.ChecklistEditorScreenKt;
import app.checklist4.ChecklistEditorViewModel;
import app.checklist4.ChecklistScreenKt;
import app.di.NavArgsKt;
import app.di.ViewModelResolver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Unlike the singleton destinations, each instance carries a flag and a androidx.navigation.NavHostController value. The flag
 * picks which checklist screen invoke composes.
 */
public final class ConditionalContent implements Function4 {
    /**
     * The field is final, so one instance takes the same branch on every invocation; showing the
     * other screen needs a new ConditionalContent.
     */
    public final boolean $useViewModel;
    /**
     * Read only in the false branch, where it is wrapped in an OwnerConfirmAction; the editor
     * branch never uses it.
     */
    public final androidx.navigation.NavHostController callback;

    public ConditionalContent(boolean useViewModel, androidx.navigation.NavHostController navController) {
        this.$useViewModel = useViewModel;
        this.callback = navController;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        w.r_2 composableScope = (w.r_2) obj;
        androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        NavArgsKt.validateArgs((Number) obj4, composableScope, "$this$composable", backStackEntry, "it");
        if (this.$useViewModel) {
            composer.M(1633883484);
            composer.e(1890788296);
            ViewModelStoreOwner owner = x2.a_2.a(composer);
            // A null owner ends invoke with IllegalStateException, and then no view model is
            // resolved and neither screen is called.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            ViewModelProvider.Factory factory = r2.a_2.a(owner, composer);
            composer.e(1729797275);
            CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // ViewModelResolver receives the class, owner, factory and extras; its result must be
            // a ChecklistEditorViewModel or this cast throws.
            ChecklistEditorViewModel checklistEditorViewModel = (ChecklistEditorViewModel) ViewModelResolver.resolve(ChecklistEditorViewModel.class, owner, factory, creationExtras, composer);
            ChecklistEditorScreenKt.ChecklistEditorScreen(checklistEditorViewModel, null, composer, 0, 2);
            composer.D();
        } else {
            composer.M(1633982374);
            androidx.navigation.NavHostController navController = this.callback;
            composer.M(-778573809);
            boolean changed = composer.l(navController);
            Object rememberedValue = composer.f();
            // A new OwnerConfirmAction is built only when composer.l reports true for navController,
            // or composer.f returns the Composer.a_2.a marker. Otherwise the earlier one is
            // reused.
            if (changed || rememberedValue == Composer.a_2.a) {
                rememberedValue = new OwnerConfirmAction(navController);
                composer.E(rememberedValue);
            }
            // Whatever composer.f returned must be a Function0 here, or this cast throws
            // ClassCastException.
            Function0 function0 = (Function0) rememberedValue;
            composer.D();
            // The route receives only the Function0, so the NavHostController reaches it solely
            // through OwnerConfirmAction.
            ChecklistScreenKt.ChecklistRouteWithViewModel(function0, composer, 0);
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
