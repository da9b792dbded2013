package app.contacts.form;

import Y.i1_2;
import Y.y1_2;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

public final class MarkupRegexProvider implements Function0 {
    public final int mode;

    public MarkupRegexProvider(int i) {
        this.mode = i;
    }

    public final Object invoke() {
        // Mode 0 yields an empty text state; any other mode yields the inline markup pattern
        // (links, code spans, mentions, bold, italic, strikethrough).
        switch (this.mode) {
            case 0:
                return i1_2.f("", y1_2.a);
            default:
                // A new Regex is compiled on every call. Alternatives are tried in order, so a URL
                // beats the later groups. "*two words*" does not match, since \w excludes spaces.
                return new Regex("(https?://[^\\s\\t\\n]+)|(`[^`]+`)|(@\\w+)|(\\*[\\w]+\\*)|(_[\\w]+_)|(~[\\w]+~)");
        }
    }
}
