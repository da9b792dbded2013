/*
 * A single Function2 class that serves two composable bodies, chosen by the switching code given
 * at construction. The captured object must match that code: a Channel for 0 and a Function0 for
 * any other value, or invoke fails with ClassCastException. Both bodies first apply the skip check
 * on the flags in the second argument, where low bits equal to 2 plus getSkipping() end the group
 * early.
 */
package app.channels;

import androidx.compose.runtime.Composer;

import V.D6_2;

import app.company3.CreateCompanyLambdas;
import app.company3.ProjectViewEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import se.lordevik.entities.Channel;

public final class ChannelSwitchLambda implements Function2 {
    public final int switching;
    public final Object captured;

    public ChannelSwitchLambda(Object obj, int i) {
        this.switching = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switching;
        Object obj3 = this.captured;
        // Only 0 selects the topic body; every other code falls to default.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String topic = ((Channel) obj3).getTopic();
                composer.startReplaceGroup(1957926938);
                // A channel with a null topic shows a string read through P0.d_2.b instead, so
                // D6_2.b never receives null text.
                if (topic == null) {
                    topic = P0.d_2.b(composer, 2131886593);
                }
                composer.endReplaceGroup();
                D6_2.b(topic, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The captured Function0 is wrapped in ProjectViewEffect and passed through
                // g0.b_2.d before it reaches V.K_2.d, together with CreateCompanyLambdas'
                // getTextOne().
                V.K_2.d(CreateCompanyLambdas.INSTANCE.getTextOne(), null, g0.b_2.d(-1207994176, composer2, new ProjectViewEffect((Function0) obj3)), null, 0.0f, null, null, composer2, 390, 250);
                return Unit.INSTANCE;
        }
    }
}
