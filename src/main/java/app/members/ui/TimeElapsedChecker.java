package app.members.ui;

import app.layout.overlay.TimeChecker;

public final class TimeElapsedChecker implements TimeChecker {
    // Accepts only times that are not in the future.
    @Override
    public final boolean isElapsed(long timeMillis) {
        // A time equal to now counts as elapsed. The check uses the wall clock.
        return timeMillis <= System.currentTimeMillis();
    }
}
