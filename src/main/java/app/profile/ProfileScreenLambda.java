/*
 * Function2 that calls ProfileScreen again with the captured startTime, view model, content and
 * flags, using whatever composer it is invoked with.
 */
package app.profile;

import app.runtime.ChangedFlagsUtil;

import androidx.compose.runtime.Composer;

import lambdas.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileScreenLambda implements Function2 {
    public final long startTime;
    public final ProfileViewModel state;
    public final Function2 content;
    public final int flags;

    public ProfileScreenLambda(long startTime, ProfileViewModel state, ComposableLambda content, int flags) {
        this.startTime = startTime;
        this.state = state;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object it) {
        Composer restartComposer = (Composer)composer;
        // Bit 1 is ORed in before updateChangedFlags. ProfileScreen reads that bit, together with
        // g0() being false, as the case where it reuses the captured view model instead of looking
        // one up.
        int updatedFlags = ChangedFlagsUtil.updateChangedFlags(this.flags | 1);
        ComposableLambda lambda = (ComposableLambda) this.content;
        ProfileScreenKt.ProfileScreen(this.startTime, this.state, lambda, restartComposer, updatedFlags);
        return Unit.INSTANCE;
    }
}
