package app.zalrelor;

import kotlin.jvm.functions.Function0;

/**
 * Reads mediaRepository on every call, not once at construction.
 */
public final class SourceGetter implements Function0 {
    public final ZalreLorViewModel viewModel;

    public SourceGetter(ZalreLorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        return this.viewModel.mediaRepository.getMedia();
    }
}
