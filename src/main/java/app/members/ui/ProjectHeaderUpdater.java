/*
 * Restart callback that calls TaskFormKt.photoPreview again with the captured list and modifier,
 * the invoking composer, refreshed change bits and a trailing literal 0.
 */
package app.members.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.runtime.ChangedFlagsUtil;

public final class ProjectHeaderUpdater implements Function2 {

    public final ImmutableList model;
    public final Modifier modifier;
    public final int changedFlags;

    public ProjectHeaderUpdater(ImmutableList model, Modifier modifier, int changedFlags) {
        this.model = model;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // With stored bits 6 the update receives 7; odd values are unchanged by the OR.
        int updatedFlags = ChangedFlagsUtil.updateChangedFlags(this.changedFlags | 1);
        TaskFormKt.photoPreview(this.model, this.modifier, composer, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}
