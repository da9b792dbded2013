// Stand-in for Firebase Auth internals: a runnable posted on a handler after a delay (callers name
// it session.DelayedCallback; it is the proactive token refresh).
package session;

import android.os.Handler;

public class DelayedCallback {
    public final Handler handler;
    public final Runnable runnable;

    public DelayedCallback(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }
}
