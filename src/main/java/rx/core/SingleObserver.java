package rx.core;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Provides a mechanism for receiving push-based notification of a single optional
 * item followed by a completion-signal or an error-signal.
 *
 * <p>The {@code SingleObserver}'s methods are called according to the following protocol:
 * <pre><code>
 * onSubscribe (onSuccess | onError)?
 * </code></pre>
 *
 * @param <T> the onSuccess value type
 */
public interface SingleObserver<T> {

    /**
     * Called once by the Single to set the Disposable on this instance which
     * can then be used to dispose the subscription at any time via its
     * {@code dispose()} method.
     *
     * @param d the Disposable instance to call dispose on for cancellation,
     *          not {@code null}
     */
    void onSubscribe(Disposable d);

    /**
     * Called once by the Single to indicate a successful termination.
     *
     * @param t the item emitted by the Single
     */
    void onSuccess(T t);

    /**
     * Called once by the Single to indicate an exceptional termination.
     *
     * @param e the exception signalled by the Single
     */
    void onError(Throwable e);
}
