/*
 * Composes ProjectScreens.ProjectDetailContent with a fixed sample booking and four do-nothing
 * callbacks for preview use. Each callback comes from a composer slot read in a fixed order. A new
 * callback is created only when the slot value is the same object as empty, so later runs reuse
 * the earlier instances.
 */
package app.projectedit;

import app.checklist4.MemoKt;

import androidx.compose.runtime.Composer;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BookingScreenPreview implements Function2 {
    public static final BookingScreenPreview INSTANCE;

    static {
        INSTANCE = new BookingScreenPreview();
    }


    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 3) == 2 && composer.s()) {
            composer.y();
        } else {
            // Sample data holds fixed strings, the current time for both dates and a true flag; it
            // is rebuilt each time this branch runs.
            SummaryEditProjectData booking = new SummaryEditProjectData("xxx", "eyy", "Exempelgatan 1", new Date(),
                    new Date(), true);
            composer.M(-1273377694);
            // The first slot is read with composer.f() right after composer.M. The other three go
            // through MemoKt.nextRememberedValue with their own keys, and composer.D follows the
            // fourth read.
            Object first = composer.f();
            Object empty = Composer.a_2.a;
            // remember each callback once per composition
            if (first == empty) {
                first = new NoOpAction1();
                composer.E(first);
            }
            Function0 firstAction = (Function0) first;
            Object second = MemoKt.nextRememberedValue(composer, -1273377054);
            // The identity comparison with empty decides creation; any other value is cast to
            // Function0 and used as is.
            if (second == empty) {
                second = new NoOpAction2();
                composer.E(second);
            }
            Function0 secondAction = (Function0) second;
            Object third = MemoKt.nextRememberedValue(composer, -1273376414);
            if (third == empty) {
                third = new NoOpAction3();
                composer.E(third);
            }
            Function0 thirdAction = (Function0) third;
            Object fourth = MemoKt.nextRememberedValue(composer, -1273375774);
            if (fourth == empty) {
                fourth = new NoOpAction4();
                composer.E(fourth);
            }
            Function0 fourthAction = (Function0) fourth;
            composer.D();
            // The callbacks go to the screen in the same order they were read, with the booking
            // first.
            ProjectScreens.ProjectDetailContent(booking, firstAction, secondAction, thirdAction,
                    fourthAction, composer, 28080);
        }
        return Unit.INSTANCE;
    }

}
