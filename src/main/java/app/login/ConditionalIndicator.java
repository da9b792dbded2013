/*
 * A two-argument Compose function that emits one text element only while the captured error flag
 * is false and the loading state currently holds false.
 */
package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import se.lordevik.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConditionalIndicator implements Function2 {
    public final boolean error;
    public final MutableState loading;

    public ConditionalIndicator(MutableState loading, boolean error) {
        this.error = error;
        this.loading = loading;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the flags equal 2 (flags 6, for example) and composer.s()
        // returns true, only composer.y() runs and nothing is emitted.
        if ((((Number) flagsArg).intValue() & 3) == 2 && composer.s()) {
            composer.y();
        } else if (!this.error && !((Boolean) this.loading.getValue()).booleanValue()) {
            // loading is read on every invocation, so a later change takes effect on the next
            // call. The first argument is what P0.d_2.b returns for the opensource_licenses
            // resource id.
            V.D6_2.b(P0.d_2.b(composer, R.string.opensource_licenses), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
