/*
 * Draws the stored y0.d_2 and text through V.m3_2.b, unless the composer lets the body be skipped.
 * ToggleSectionContent builds one of these as its toggle button's content.
 */
package app.login;

import V.m3_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledContent implements Function2 {
    /**
     * Both fields are fixed at construction, so new values need a new TitledContent;
     * ToggleSectionContent makes one on each pass.
     */
    public final y0.d_2 title;
    public final String text;

    public TitledContent(y0.d_2 title, String text) {
        this.title = title;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        if ((((Number) flagsObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            m3_2.b(this.title, this.text, null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
