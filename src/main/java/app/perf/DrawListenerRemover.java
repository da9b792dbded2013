package app.perf;

import android.view.View;
import android.view.ViewTreeObserver;

/* Removes a DrawOnceListener after its first draw, once layout runs again; removes itself too. */
public final class DrawListenerRemover implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DrawOnceListener listener;
    public final View view;

    public DrawListenerRemover(DrawOnceListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        ViewTreeObserver observer = this.view.getViewTreeObserver();
        observer.removeOnGlobalLayoutListener(this);
        observer.removeOnDrawListener(this.listener);
    }
}
