/*
 * Bottom-sheet helpers: size constants, the sheet content composable, an action button and a
 * saveable JumpButtonVisibility holder. SheetContent and actionButton first fill a dirty bit set
 * from the caller's changed flags, then pick a branch on a mask test. When the scope from b0 is
 * non-null, they store an object holding every original argument and the original changed in its d
 * field. actionButton reads cached objects with f and replaces them through E only when their
 * inputs report a change or f returns Composer.Companion.a.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BottomSheetDefaults {

    public static final float peekHeight;
    public static final float minHeight;
    public static final float maxHeight;

    public static final x.K0_2<Float> defaultSpec;

    static {
        peekHeight = 56;
        // minHeight is tied to peekHeight, so both are 56.
        minHeight = peekHeight;
        maxHeight = 400;
        defaultSpec = new x.K0_2<>(256, null, 6);
    }

    public static final void SheetContent(Function3 content, Modifier modifier, JumpButtonVisibility jumpButtonVisibility, boolean enabled, Shape shape, float elevation, long backgroundColor, long contentColor, long scrimColor, g0.a_2 sheetContent, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.p(1305806945);
        int dirty = changed;
        // Each argument owns a three-bit slot above bit 0: content uses mask 6, modifier 48, and
        // so on. When the caller leaves a slot at zero, it gets the higher bit (4, 32, ...) if the
        // check is true, else the lower bit (2, 16, ...).
        if ((changed & 6) == 0) {
            dirty |= (composerImpl.l(content) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            dirty |= (composerImpl.L(modifier) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            dirty |= (composerImpl.L(jumpButtonVisibility) ? 256 : 128);
        }
        if ((changed & 3072) == 0) {
            dirty |= (composerImpl.c(enabled) ? 2048 : 1024);
        }
        if ((changed & 24576) == 0) {
            dirty |= (composerImpl.L(shape) ? 16384 : 8192);
        }
        if ((changed & 196608) == 0) {
            dirty |= (composerImpl.g(elevation) ? 131072 : 65536);
        }
        if ((changed & 1572864) == 0) {
            dirty |= (composerImpl.j(backgroundColor) ? 1048576 : 524288);
        }
        if ((changed & 12582912) == 0) {
            dirty |= (composerImpl.j(contentColor) ? 8388608 : 4194304);
        }
        if ((changed & 100663296) == 0) {
            dirty |= (composerImpl.j(scrimColor) ? 67108864 : 33554432);
        }
        if ((changed & 805306368) == 0) {
            dirty |= (composerImpl.l(sheetContent) ? 536870912 : 268435456);
        }
        // 306783379 is bit 0 plus the lower bit of all ten slots (1+2+16+...+268435456). The test
        // passes only with bit 0 clear, every lower bit set, and s() returning true.
        if ((dirty & 306783379) == 306783378 && composerImpl.s()) {
            composerImpl.y();
        } else {
            composerImpl.v0();
            if ((changed & 1) != 0 && !composerImpl.g0()) {
                composerImpl.y();
            }
            composerImpl.Y();
            // Reuse the remembered composition coroutine scope or create one
            Object remembered = composerImpl.f();
            // Whatever f returned, or the newly made value, must cast to Y.D_2. Its a field
            // becomes the scope captured by SheetContentLambda.
            continuation.K_2 scope = ((Y.D_2) (remembered == Composer.Companion.a
                    ? d.m_2.a(Y.Q_2.i(EmptyCoroutineContext.a, composerImpl), composerImpl)
                    : remembered)).a;
            // 3072 sets both low bits of the fourth slot, the one for the g0.b_2.d lambda. That
            // lambda captures every styling argument, the scope and both content functions.
            D.o_2.a(androidx.compose.foundation.layout.i_2.c(modifier, 1.0f), null, false, g0.b_2.d(816674999, composerImpl, new SheetContentLambda(jumpButtonVisibility, enabled, (D9.f_2) scope, scrimColor, shape, backgroundColor, contentColor, elevation, sheetContent, content)), composerImpl, 3072);
        }
        Y.J0_2 scopeUpdate = composerImpl.b0();
        if (scopeUpdate != null) {
            scopeUpdate.d = new SheetContentUpdate(content, modifier, jumpButtonVisibility, enabled, shape, elevation, backgroundColor, contentColor, scrimColor, sheetContent, changed);
        }
    }

    public static final void actionButton(boolean isActive, Function0 action, Function0 progress, long color, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.p(1983403750);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= (composerImpl.c(isActive) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            dirty |= (composerImpl.l(action) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            dirty |= (composerImpl.l(progress) ? 256 : 128);
        }
        if ((changed & 3072) == 0) {
            dirty |= (composerImpl.j(color) ? 2048 : 1024);
        }
        // 1171 = 1 + 2 + 16 + 128 + 1024, bit 0 plus the lower bit of the four slots for isActive,
        // action, progress and color. 1170 demands bit 0 clear.
        if ((dirty & 1171) == 1170 && composerImpl.s()) {
            composerImpl.y();
        } else {
            // Index 1 picks the second title string. It feeds the ActionButtonTitle semantics
            // block below.
            String string = TitleResources.getTitleForIndex((Composer) composerImpl, 1);
            Modifier.Companion baseModifier = Modifier.Companion.b;
            Object empty = Composer.Companion.a;
            Modifier gestureModifier;
            if (isActive) {
                composerImpl.M(487729414);
                // True only when action's slot (mask 112) holds exactly 32, as when the caller
                // left it at zero and l(action) returned true.
                boolean actionChanged = (dirty & 112) == 32;
                Object pointerInput = composerImpl.f();
                if (actionChanged || pointerInput == empty) {
                    pointerInput = new ActionButtonPointerInput(action, null);
                    composerImpl.E(pointerInput);
                }
                Function2 pointerHandler = (Function2) pointerInput;
                SuspendPointerInputElement element = new SuspendPointerInputElement(action, null, pointerHandler, 6);
                // The non-short-circuit | still calls L(string) when actionChanged is already
                // true.
                boolean titleChanged = composerImpl.L(string) | actionChanged;
                Object semantics = composerImpl.f();
                if (titleChanged || semantics == empty) {
                    semantics = new ActionButtonTitle(string, action);
                    composerImpl.E(semantics);
                }
                Function1 semanticsBlock = (Function1) semantics;
                gestureModifier = R0.o_2.a(element, true, semanticsBlock);
                composerImpl.X(false);
            } else {
                composerImpl.M(487978282);
                composerImpl.X(false);
                gestureModifier = baseModifier;
            }
            Modifier fillModifier = androidx.compose.foundation.layout.i_2.c(baseModifier, 1.0f).d(gestureModifier);
            // Rebuilds the draw lambda when color's slot (mask 7168) is exactly 2048 or progress's
            // slot (mask 896) is exactly 256. For example, a 2048 color slot with a 128 progress
            // slot still rebuilds.
            boolean drawChanged = (dirty & 7168) == 2048 | (dirty & 896) == 256;
            Object drawLambda = composerImpl.f();
            if (drawChanged || drawLambda == empty) {
                drawLambda = new ViewStateMapper(color, progress);
                composerImpl.E(drawLambda);
            }
            y.v_2.a(fillModifier, (Function1) drawLambda, composerImpl, 0);
        }
        Y.J0_2 scopeUpdate = composerImpl.b0();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ActionButtonUpdate(isActive, action, progress, color, changed);
        }
    }

    /**
     * Pairs SheetStateSaveLambda around SheetStateSaver.INSTANCE with
     * SheetStateRestoreLambda.INSTANCE as the saver, and passes no inputs. SheetStateInit is
     * recreated only when L(confirm) is true or nothing is stored. The final cast throws if the
     * result is not a JumpButtonVisibility.
     */
    public static final JumpButtonVisibility rememberSheetState(Composer composer) {
        SheetStateSaver confirm = SheetStateSaver.INSTANCE;
        Object[] inputs = new Object[0];
        SheetStateSaveLambda saveLambda = new SheetStateSaveLambda(confirm);
        i0.t_2 autoSaver = i0.s_2.a_5;
        i0.t_2 saver = new i0.t_2(saveLambda, SheetStateRestoreLambda.INSTANCE);
        boolean changed = composer.L(confirm);
        Object init = composer.f();
        if (changed || init == Composer.Companion.a) {
            init = new SheetStateInit(confirm);
            composer.E(init);
        }
        return (JumpButtonVisibility) i0.f_2.b(inputs, saver, null, (Function0) init, composer, 0, 4);
    }
}
