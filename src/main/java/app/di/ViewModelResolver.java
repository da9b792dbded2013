package app.di;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelResolver {
    public static ViewModel resolve(Class modelClass, ViewModelStoreOwner viewModelStoreOwner, ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        ViewModel viewModel = x2.b_2.b(modelClass, viewModelStoreOwner, factory, extras, composer);
        // There are two J() calls, one for each composer.e(...) group that callers open before
        // calling resolve.
        composer.J();
        composer.J();
        return viewModel;
    }

    /**
     * The view model of modelClass from the owner's store, as viewModel() gets it: made by factory
     * (the owner's default factory when null) with extras. For Kotlin callers, which open no groups.
     */
    public static <VM extends ViewModel> VM resolve(Class<VM> modelClass, ViewModelStoreOwner viewModelStoreOwner, ViewModelProvider.Factory factory, CreationExtras extras) {
        return androidx.lifecycle.viewmodel.compose.ViewModelKt.get(viewModelStoreOwner, kotlin.jvm.JvmClassMappingKt.getKotlinClass(modelClass), null, factory, extras);
    }
}
