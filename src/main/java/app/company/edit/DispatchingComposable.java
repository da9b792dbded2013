/*
 * Renders one of two composables through a single Function2, picked by the mode fixed at
 * construction, with flags derived from the changed value stored at construction.
 */
package app.company.edit;

import androidx.compose.runtime.Composer;

import app.thumbnails.ZalreLorDetailViewModel;
import app.thumbnails.ZalreLorScreenKt;

import Y.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0 renders ActionContent with content as a Function0; any other mode renders
 * ZalreLorContent, so content must then be a ZalreLorDetailViewModel or the cast fails.
 */
public final class DispatchingComposable implements Function2 {
    public final int mode;
    public final Object content;
    public final int changed;
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only mode 0 is matched; every other value, such as 1 or -1, falls to the default branch.
        switch(mode) {
            case 0: {
                Composer c = (Composer) composer;
                ((Integer) changed).intValue();
                // Both branches set bit 0 of the stored changed value before j_2.d, so a stored
                // value of 2 becomes 3.
                int flags = j_2.d(this.changed | 1);
                CompanyComposables.ActionContent((Function0) content, c, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer c = (Composer) composer;
                ((Integer) changed).intValue();
                int flags = j_2.d(this.changed | 1);
                ZalreLorScreenKt.ZalreLorContent((ZalreLorDetailViewModel) this.content, c, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The parameters arrive as mode, changed, content, a different order from the fields, so
     * callers pass both int arguments before the content object.
     */
    public DispatchingComposable(int mode, int changed, Object content) {
        super();
        this.mode = mode;
        this.content = content;
        this.changed = changed;
    }

}
