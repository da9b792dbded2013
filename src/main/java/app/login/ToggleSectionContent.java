/*
 * Supplies two drawing bodies in one Function2, chosen by kind, with state cast to whatever that
 * body needs. Kind 0 reads a Boolean MutableState to pick an icon and a text. It wraps them in a
 * TitledContent and draws a V.l3_2 button whose remembered ToggleOrInvokeCallback flips that same
 * state, so each click swaps both icon and text on the next pass. The other kind draws
 * ComposableSingletons2's styled text through V.K_2.d, with a RememberedBackCallbackContent in the
 * third slot.
 */
package app.login;

import V.l3_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleSectionContent implements Function2 {
    public final int kind;
    /**
     * A MutableState for kind 0 and a Function0 for any other kind; the wrong type throws
     * ClassCastException when drawn.
     */
    public final Object state;

    public ToggleSectionContent(Object state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // kind 0 draws the visibility toggle button; any other kind draws the top bar with a back button
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                if ((((Number) flagsObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableState mutableState = (MutableState) this.state;
                    // true picks S.n0_2.a() and false picks S.o0_2.a(). The state is read again
                    // below for the text with no write in between, so icon and text always match.
                    y0.d_2 icon = ((Boolean) mutableState.getValue()).booleanValue() ? S.n0_2.a() : S.o0_2.a();
                    String string;
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        composer.M(-348625563);
                        string = P0.d_2.b(composer, 2131886366);
                        composer.D();
                    } else {
                        composer.M(-348510553);
                        string = P0.d_2.b(composer, 2131886722);
                        composer.D();
                    }
                    composer.M(-1119614249);
                    // The toggle wrapper is rebuilt only when composer.L(mutableState) is true or
                    // the slot equals Composer.a_2.a; otherwise the stored one is reused.
                    boolean changed = composer.L(mutableState);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.a_2.a) {
                        // Kind 0 makes the wrapper flip this same state, for example from true to
                        // false, which changes the icon and text on the following pass.
                        remembered = new ToggleOrInvokeCallback(mutableState, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.D();
                    // A new TitledContent is created on each pass, carrying the icon and text just
                    // chosen.
                    l3_2.a(onClick, null, false, null, null, (Function2) g0.b_2.d(-898507770, composer, new TitledContent(icon, string)), composer, 196608, 30);
                }
                return Unit.INSTANCE;
            default:
                // Same skip rule as kind 0: low bits equal to 2 while the composer is skipping
                // leave this body out.
                Composer composer2 = (Composer) composerObj;
                if ((((Number) flagsObj).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Every other kind draws ComposableSingletons2.styledText, with a back
                    // button that wraps the captured Function0.
                    V.K_2.d(ComposableSingletons2.INSTANCE.getStyledText(), null, g0.b_2.d(-1210628, composer2, new RememberedBackCallbackContent((Function0) this.state)), null, 0.0f, null, null, composer2, 390, 250);
                }
                return Unit.INSTANCE;
        }
    }
}
