/*
 * Runs the same preview flow as BookingScreenPreview under different group keys. Its four
 * callbacks are NoOpAction5, NoOpAction6, an IndexedNoOpAction of kind 0 and NoOpAction7. Each is
 * created only when its slot value matches empty; otherwise the earlier object is reused.
 */
package app.projectedit;

import app.checklist4.MemoKt;

import androidx.compose.runtime.Composer;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BookingScreenPreviewAlt implements Function2 {
    public static final BookingScreenPreviewAlt INSTANCE;

    static {
        INSTANCE = new BookingScreenPreviewAlt();
    }


    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 3) == 2 && composer.s()) {
            composer.y();
        } else {
            // Both dates are the current time, so the dates line shows the same day twice.
            SummaryEditProjectData booking = new SummaryEditProjectData("xxx", "eyy", "Exempelgatan 1", new Date(),
                    new Date(), true);
            composer.M(1741747364);
            // Reading order fixes which slot feeds which callback; swapping these blocks changes
            // the pairing between slots and actions.
            Object first = composer.f();
            Object empty = Composer.a_2.a;
            // remember each callback once per composition
            if (first == empty) {
                first = new NoOpAction5();
                composer.E(first);
            }
            Function0 firstAction = (Function0) first;
            Object second = MemoKt.nextRememberedValue(composer, 1741748004);
            if (second == empty) {
                second = new NoOpAction6();
                composer.E(second);
            }
            Function0 secondAction = (Function0) second;
            Object third = MemoKt.nextRememberedValue(composer, 1741748644);
            if (third == empty) {
                // The third callback carries kind 0, but it returns Unit like the others.
                third = new IndexedNoOpAction(0);
                composer.E(third);
            }
            Function0 thirdAction = (Function0) third;
            Object fourth = MemoKt.nextRememberedValue(composer, 1741749284);
            if (fourth == empty) {
                fourth = new NoOpAction7();
                composer.E(fourth);
            }
            Function0 fourthAction = (Function0) fourth;
            composer.D();
            ProjectScreens.ProjectDetailContent(booking, firstAction, secondAction, thirdAction,
                    fourthAction, composer, 28080);
        }
        return Unit.INSTANCE;
    }

}
