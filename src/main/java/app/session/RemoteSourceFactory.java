/*
 * Builds a RemoteSource on each get call, drawing its four constructor arguments from four
 * separate sources.
 */
package app.session;

import java.util.concurrent.Executor;

public final class RemoteSourceFactory implements e9.a_2 {
    public final e9.a_2<q6.b_2<u5.b_2>> sessionProviderSource;
    public final e9.a_2<q6.b_2<p6.a_2>> settingsProviderSource;
    public final e9.a_2<q6.a_2<q5.b_2>> callbackSource;
    public final e9.a_2<Executor> executorSource;

    public RemoteSourceFactory(m6.b_2 sessionProviderSource, m6.b_2 settingsProviderSource, m6.b_2 callbackSource, m6.b_2 executorSource) {
        this.sessionProviderSource = sessionProviderSource;
        this.settingsProviderSource = settingsProviderSource;
        this.callbackSource = callbackSource;
        this.executorSource = executorSource;
    }

    @Override
    public final Object get() {
        // The sources are queried in argument order: session provider, settings provider, callback
        // source, then executor. Every call yields a new RemoteSource that registers its own
        // callback.
        return new RemoteSource(this.sessionProviderSource.get(), this.settingsProviderSource.get(), this.callbackSource.get(), this.executorSource.get());
    }
}
