/*
 * Shows the booking's address as a title line, or a fallback string resource when the address is
 * null.
 */
package app.projectedit;

import app.layout.overlay.MaterialText;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.StringResources;

public final class BookingTitleText implements Function2 {

    /**
     * The address is read on each invocation, so a null booking throws a NullPointerException
     * there.
     */
    public final SummaryEditProjectData booking;


    public BookingTitleText(SummaryEditProjectData booking) {
        this.booking = booking;
    }


    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // skip when nothing changed and the composer allows skipping
        if ((((Number) changed).intValue() & 3) == 2 && composer.s()) {
            composer.y();
        } else {
            String address = booking.address;
            composer.M(-1859785078);
            // Only null triggers the fallback; an empty address is shown as an empty title. The
            // M/D pair encloses just this choice, not the text call below.
            String title = address == null ? StringResources.stringResource(composer, 2131886597) : address;
            composer.D();
            MaterialText.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
