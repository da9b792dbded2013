/*
 * Renders a booking's start and end dates as one formatted string resource in a Material text
 * call. Each date uses Java's SHORT date style for the default locale.
 */
package app.projectedit;

import app.layout.overlay.MaterialText;

import androidx.compose.runtime.Composer;

import java.text.DateFormat;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.StringResources;

public final class BookingDatesText implements Function2 {

    public final SummaryEditProjectData booking;


    public BookingDatesText(SummaryEditProjectData booking) {
        this.booking = booking;
    }


    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // When the low two bits of changed equal 2 and composer.s() returns true, only
        // composer.y() runs and no text is drawn.
        if ((((Number) changed).intValue() & 3) == 2 && composer.s()) {
            composer.y();
        } else {
            SummaryEditProjectData booking = this.booking;
            // A null date becomes an empty string, so the resource always gets two arguments; with
            // only end missing, just the second is blank.
            String start = booking.start != null ? DateFormat.getDateInstance(3).format(booking.start) : "";
            Date end = booking.end;
            MaterialText.text(StringResources.formattedStringResource(2131886344,
                    new Object[]{start, end != null ? DateFormat.getDateInstance(3).format(end) : ""}, composer),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    131070);
        }
        return Unit.INSTANCE;
    }



}
