/*
 * Runs a callback once, after a view's first draw. That draw takes the view out of viewRef, adds a
 * DrawListenerRemover to its tree observer, and posts onDrawn at the front of the main-thread
 * queue.
 */
package app.perf;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

/* Reacts to the first draw only: the view reference is cleared on the first call. */
public final class DrawOnceListener implements ViewTreeObserver.OnDrawListener {
    /**
     * This handler is bound to the main looper, so onDrawn runs on the main thread whichever
     * thread built the listener.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Runnable onDrawn;
    public final AtomicReference<View> viewRef;

    public DrawOnceListener(View startView, E6.b_2 drawnCallback) {
        AtomicReference<View> atomicReference = new AtomicReference<>();
        this.viewRef = atomicReference;
        atomicReference.set(startView);
        this.onDrawn = drawnCallback;
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        // getAndSet lets exactly one call receive the view. Repeated or racing calls get null and
        // return at once.
        View andSet = this.viewRef.getAndSet(null);
        if (andSet == null) {
            return;
        }
        andSet.getViewTreeObserver().addOnGlobalLayoutListener(new DrawListenerRemover(this, andSet));
        this.mainHandler.postAtFrontOfQueue(this.onDrawn);
    }
}
