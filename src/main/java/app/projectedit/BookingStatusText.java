/*
 * Shows one of two fixed status strings, chosen by the booking's automaticallyTimeReport flag.
 * Each branch places its resource lookup and text call between composer.M, with its own key, and
 * composer.D.
 */
package app.projectedit;

import app.layout.overlay.MaterialText;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.StringResources;

public final class BookingStatusText implements Function2 {

    public final SummaryEditProjectData booking;


    public BookingStatusText(SummaryEditProjectData booking) {
        this.booking = booking;
    }


    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // When the low two bits of changed equal 2 and composer.s() is true, only composer.y()
        // runs.
        if ((((Number) changed).intValue() & 3) == 2 && composer.s()) {
            composer.y();
        } else if (booking.automaticallyTimeReport) {
            composer.M(-1816667681);
            String status = StringResources.stringResource(composer, 2131886796);
            MaterialText.text(status, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070);
            composer.D();
        } else {
            composer.M(-1816530754);
            String status = StringResources.stringResource(composer, 2131886795);
            MaterialText.text(status, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070);
            composer.D();
        }
        return Unit.INSTANCE;
    }


}
