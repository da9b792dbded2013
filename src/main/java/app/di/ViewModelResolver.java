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
}
