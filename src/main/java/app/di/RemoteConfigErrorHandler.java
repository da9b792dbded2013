/*
 * Function1 callback that casts its argument to Throwable and logs it through the view model's
 * logger as a remote config fetch failure; an argument that is not a Throwable throws
 * ClassCastException.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RemoteConfigErrorHandler implements Function1 {
    public final MainViewModel $viewModel;

    public RemoteConfigErrorHandler(MainViewModel viewModel) {
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        this.$viewModel.logger.error("Could not fetch remote config", it);
        return Unit.INSTANCE;
    }
}
