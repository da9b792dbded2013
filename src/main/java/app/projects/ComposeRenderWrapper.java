/*
 * Captures every argument of one ProjectScreen.ProjectContent call so the call can be repeated
 * later as a Function2 of a Composer and an Integer. The constructor stores the screen state, the
 * flags, the callbacks, the palette, the three bc.a_2 values, the modifier and two int masks.
 * invoke casts its first argument to Composer and replays the call with the stored values in their
 * original order.
 */
package app.projects;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderWrapper implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $expanded;
    public final bc.a_2 $leadingContent;
    public final bc.a_2 $labelContent;
    public final Function0<Unit> $onAction;
    public final Function0<Unit> $onConfirm;
    public final Function0<Unit> $onDismiss;
    public final Modifier $modifier;
    public final boolean $isLoading;
    public final boolean $isEnabled;
    public final boolean $isSelected;
    public final ProjectViewLoadedData $screenState;
    public final u9.c_2 $palette;
    public final bc.a_2 $trailingContent;

    /**
     * Parameters arrive in ProjectContent's order, not in field declaration order. changed and
     * defaults are the masks from the original call and are stored unmodified.
     */
    public ComposeRenderWrapper(ProjectViewLoadedData screenState, boolean expanded, Function0<Unit> onDismiss, Function0<Unit> onConfirm, boolean isLoading, boolean isEnabled, boolean isSelected, u9.c_2 palette, bc.a_2 leadingContent, bc.a_2 trailingContent, bc.a_2 labelContent, Modifier modifier, Function0<Unit> onAction, int changed, int defaults) {
        this.$screenState = screenState;
        this.$expanded = expanded;
        this.$onDismiss = onDismiss;
        this.$onConfirm = onConfirm;
        this.$isLoading = isLoading;
        this.$isEnabled = isEnabled;
        this.$isSelected = isSelected;
        this.$palette = palette;
        this.$leadingContent = leadingContent;
        this.$trailingContent = trailingContent;
        this.$labelContent = labelContent;
        this.$modifier = modifier;
        this.$onAction = onAction;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The second invoke argument is never read. Bit 0 is ORed into the stored changed mask
        // before Y.j_2.d, so 4 becomes 5 and 5 stays 5, while the default mask goes through
        // Y.j_2.d as is.
        ProjectScreen.ProjectContent(this.$screenState, this.$expanded, this.$onDismiss, this.$onConfirm, this.$isLoading, this.$isEnabled, this.$isSelected, this.$palette, this.$leadingContent, this.$trailingContent, this.$labelContent, this.$modifier, this.$onAction, composer, Y.j_2.d(this.$$changed | 1), Y.j_2.d(this.$$default));
        return Unit.INSTANCE;
    }
}
