// Stand-in for Firebase Auth internals: the token refresher of FirebaseAuth (field r), holding the
// callback it has posted (callers name it session.ScheduledCallbacks).
package session;

public class ScheduledCallbacks {
    public final DelayedCallback callback;

    public ScheduledCallbacks(DelayedCallback callback) {
        this.callback = callback;
    }
}
