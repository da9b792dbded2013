/*
 * Composable that shows a thumbnail for a uri at a given size. It resolves a ThumbnailViewModel
 * from the ViewModelStoreOwner unless one is reused, builds a ThumbnailLoadLambda, and runs it
 * with runBlocking to get a Painter. Any exception on that path is logged through the view model's
 * logger, and a fixed drawable is drawn instead. The call ends by storing a ThumbnailPreviewLambda
 * in the d field of the b0() scope when that scope exists.
 */
package app.thumbnail;


import android.content.Context;
import android.net.Uri;
import android.util.Size;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import resources.PainterResources;
import resources.StringResources;

import app.layout.Z_2;

public final class ThumbnailPreviewKt {

    public static final void ThumbnailPreview(Uri uri, Size size, ThumbnailViewModel viewModel, Composer composer, int changed) {
        ComposerImpl impl = composer.p(1643620854);
        int dirty;
        if ((changed & 6) == 0) {
            // Each argument has its own two-bit slot: uri uses mask 6 (4 or 2 from l(uri)), size
            // uses mask 48 (32 or 16), and the view model always gets 128.
            dirty = (impl.l(uri) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= impl.l(size) ? 32 : 16;
        }

        // the view model has a default value and is not compared
        if ((changed & 384) == 0) {
            dirty |= 128;
        }

        // With dirty masked by 147 equal to 146, for example 2|16|128, and s() true, the body is
        // skipped through y(); any other combination draws it.
        if ((dirty & 147) != 146 || !impl.s()) {
            impl.v0();
            // When bit 1 of changed is set and g0() is false, the viewModel argument is kept
            // rather than looked up.
            if ((changed & 1) != 0 && !impl.g0()) {
                impl.y();
            } else {
                impl.e(1890788296);
                // A null owner throws; otherwise the owner's default creation extras are used if
                // it offers them, and CreationExtras.Empty if not.
                ViewModelStoreOwner owner = x2.a_2.a(impl);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }

                ViewModelProvider.Factory factory = r2.a_2.a(owner, impl);
                impl.e(1729797275);
                CreationExtras extras;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras();
                } else {
                    extras = CreationExtras.Empty.INSTANCE;
                }

                ViewModel created = x2.b_2.b(ThumbnailViewModel.class, owner, factory, extras, impl);
                impl.X(false);
                impl.X(false);
                viewModel = (ThumbnailViewModel)created;
            }

            impl.Y();
            Context context = (Context) impl.z(AndroidCompositionLocals_androidKt.b_4);
            Painter painter;

            try {
                impl.M(-1315335665);
                // The load lambda is rebuilt when l reports true for the view model, context, uri
                // or size, or when f() returns Composer.a_2.a; otherwise the one from f() is
                // reused.
                boolean invalid = impl.l(viewModel) | impl.l(context) | impl.l(uri) | impl.l(size);
                Object remembered = impl.f();
                if (invalid || remembered == Composer.a_2.a) {
                    ThumbnailLoadLambda load = new ThumbnailLoadLambda(viewModel, context, uri, size, null);
                    impl.E(load);
                    remembered = load;
                }

                Function2 function = (Function2) remembered;
                impl.X(false);
                // runBlocking runs the lambda to completion on the current thread, and its result
                // is cast to Painter.
                painter = (Painter) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, function);
            } catch (Exception exception) {
                viewModel.loader.log(new RuntimeException(Intrinsics.stringPlus("Could not get thumbnail of ", uri.getPath()), exception));
                painter = PainterResources.painterResource(impl, 2131230898);
            }

            Z_2.a(painter, StringResources.stringResource(impl, 2131886773), null, null, null, 0.0F, null, impl, 0, 124);
        } else {
            impl.y();
        }

        Y.J0_2 scope = impl.b0();
        if (scope != null) {
            // The lambda captures the viewModel as resolved above, so a rerun passes that instance
            // along with the original changed flags.
            scope.d = new ThumbnailPreviewLambda(uri, size, viewModel, changed);
        }
    }

}
