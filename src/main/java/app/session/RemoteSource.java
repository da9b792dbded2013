/*
 * Keeps a session provider and a settings provider. On construction it registers a
 * ProviderCallback with the callback source, so that once a session is available
 * ProviderCallback.b stores it in currentSession and attaches a NoOpListener. The executor
 * argument is accepted by the constructor but is not stored.
 */
package app.session;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class RemoteSource {
    /**
     * Holds null until ProviderCallback.b sets it, so readers must handle an absent session before
     * then.
     */
    public final AtomicReference<q5.b_2> currentSession = new AtomicReference<>();
    public final q6.b_2<u5.b_2> sessionProvider;
    public final q6.b_2<p6.a_2> settingsProvider;

    /**
     * The callback is registered inside the constructor, so this object is handed out before
     * construction finishes.
     */
    public RemoteSource(q6.b_2<u5.b_2> sessionProvider, q6.b_2<p6.a_2> settingsProvider, q6.a_2<q5.b_2> callbackSource, @m5.c_2 Executor executor) {
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;

        // Stocke la session dès que le fournisseur devient disponible
        callbackSource.a(new ProviderCallback(this));
    }
}
