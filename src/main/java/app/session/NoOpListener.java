package app.session;

/**
 * Listener qui ne fait rien.
 */
public final class NoOpListener implements q5.a_2 {
    /**
     * Ignores every result; ProviderCallback registers one on each new session.
     */
    @Override
    public final void a(o5.c_2 result) {
        
    }
}
