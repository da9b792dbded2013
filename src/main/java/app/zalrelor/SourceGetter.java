/*
 * On every invoke, asks the view model for its media repository and returns that repository's
 * photo pager; no result is cached here.
 */
package app.zalrelor;

import app.localimage.LocalImageListLiveData;
import kotlin.jvm.functions.Function0;

public final class SourceGetter implements Function0<LocalImageListLiveData> {
    public final ZalreLorViewModel viewModel;

    public SourceGetter(ZalreLorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final LocalImageListLiveData invoke() {
        return this.viewModel.getMediaRepository().getPhotoPager();
    }
}
