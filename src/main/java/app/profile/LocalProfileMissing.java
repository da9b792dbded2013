/*
 * Function0 with nothing to produce: invoking it always throws an IllegalStateException saying
 * LocalProfile was not provided.
 */
package app.profile;

import kotlin.jvm.functions.Function0;

public final class LocalProfileMissing implements Function0 {

    @Override
    public final Object invoke() {
        throw new IllegalStateException("CompositionLocal LocalProfile not provided".toString());
    }
}
