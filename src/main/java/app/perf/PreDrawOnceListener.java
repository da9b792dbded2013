/*
 * Runs two callbacks once, on a view's first pre-draw. That call takes the view out of viewRef,
 * unregisters this listener from the view's tree observer, and queues both callbacks on the main
 * thread.
 */
package app.perf;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

/* Reacts to the first pre-draw only: the view reference is cleared on the first call. */
public final class PreDrawOnceListener implements ViewTreeObserver.OnPreDrawListener {
    public final Runnable frontAction;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Runnable preDrawAction;
    public final AtomicReference<View> viewRef;

    public PreDrawOnceListener(View startView, E6.c_2 preDrawCallback, E6.d_2 frontCallback) {
        AtomicReference<View> atomicReference = new AtomicReference<>();
        this.viewRef = atomicReference;
        atomicReference.set(startView);
        this.preDrawAction = preDrawCallback;
        this.frontAction = frontCallback;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        // Only the call that receives the non-null view goes on. Later or racing calls get null.
        View andSet = this.viewRef.getAndSet(null);
        if (andSet == null) {
            // Returning true lets the draw proceed; this listener never cancels a draw.
            return true;
        }
        andSet.getViewTreeObserver().removeOnPreDrawListener(this);
        Handler handler = this.mainHandler;
        // preDrawAction goes to the back of the queue and frontAction to the front, so frontAction
        // runs first.
        handler.post(this.preDrawAction);
        handler.postAtFrontOfQueue(this.frontAction);
        return true;
    }
}
