package rx.core;

import io.reactivex.rxjava3.exceptions.Exceptions;
import java.util.Objects;

public abstract class Observable<T> {

    /**
     * Subscribes the given observer.
     *
     * @param observer the {@code SingleObserver} that will handle signals from the reactive type
     * @throws NullPointerException if {@code observer} is {@code null}
     */
    public final void subscribe(SingleObserver<? super T> observer) {
        Objects.requireNonNull(observer, "observer is null");

        try {
            subscribeActual(observer);
        } catch (NullPointerException ex) {
            // Rethrown unchanged so the original message and stack reach the caller.
            throw ex;
        } catch (Throwable ex) {
            // Exceptions.throwIfFatal runs first. If it returns, the failure is wrapped as the cause of a
            // NullPointerException, so other throwables never escape unwrapped.
            Exceptions.throwIfFatal(ex);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(ex);
            throw npe;
        }
    }

    /**
     * Implement this method in subclasses to handle the incoming {@link SingleObserver}s.
     *
     * @param observer the SingleObserver to handle, not {@code null}
     */
    public abstract void subscribeActual(SingleObserver<? super T> observer);
}
