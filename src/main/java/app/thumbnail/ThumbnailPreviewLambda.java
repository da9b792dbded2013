/*
 * Function2 that calls ThumbnailPreview again with the captured uri, size, view model and flags,
 * using the composer it is invoked with.
 */
package app.thumbnail;

import app.runtime.ChangedFlagsUtil;

import android.net.Uri;
import android.util.Size;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThumbnailPreviewLambda implements Function2 {
    public final Uri uri;
    public final Size size;
    public final ThumbnailViewModel viewModel;
    public final int flags;

    public ThumbnailPreviewLambda(Uri uri, Size size, ThumbnailViewModel viewModel, int flags) {
        this.uri = uri;
        this.size = size;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object it) {
        Composer restartComposer = (Composer)composer;
        // Bit 1 is ORed in before updateChangedFlags, and ThumbnailPreview checks that bit, along
        // with g0(), before keeping the captured view model.
        int updatedFlags = ChangedFlagsUtil.updateChangedFlags(this.flags | 1);
        ThumbnailPreviewKt.ThumbnailPreview(this.uri, this.size, this.viewModel, restartComposer, updatedFlags);
        return Unit.INSTANCE;
    }
}
