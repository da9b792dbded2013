/*
 * Logout click handler for a ProfileViewModel: it passes a "logout" NameOnlyEvent to the
 * repository's EventTracker, calls m() on the repository's FirebaseAuth, removes the runnable held
 * in auth.r from its handler, then calls reset on the same tracker. It returns Unit so it can
 * stand as a Function0 click callback.
 */
package app.profile;

import com.google.firebase.auth.FirebaseAuth;

import app.analytics2.NameOnlyEvent;
import app.purchases.UserProfileRepository;

import tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import session.DelayedCallback;
import session.ScheduledCallbacks;

public final class LogoutAction implements Function0 {
    public final ProfileViewModel viewModel;

    public LogoutAction(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        UserProfileRepository repository = this.viewModel.getRepository();
        NameOnlyEvent event = new NameOnlyEvent("logout");
        EventTracker storage = repository.getEventTracker();
        storage.track(event);
        FirebaseAuth auth = repository.getAuth();
        auth.m();
        // drop the pending callback still posted for the signed-out user
        ScheduledCallbacks callbacks = auth.r;
        // auth.r may be null, and then there is no callback to remove.
        if (callbacks != null) {
            DelayedCallback callback = callbacks.callback;
            callback.handler.removeCallbacks(callback.runnable);
        }
        // The tracker is reset only after the logout event has been passed to track.
        storage.reset();
        return Unit.INSTANCE;
    }
}
