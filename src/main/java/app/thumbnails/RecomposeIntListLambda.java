/*
 * Stores an int, a list and the changed value so that ZalreLorScreenKt.PhotoPager can be called
 * again with a new Composer.
 */
package app.thumbnails;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeIntListLambda implements Function2 {
    public final int changed;
    public final List items;
    public final int stableCount;

    /**
     * The constructor takes changed before items, but invoke passes stableCount, then items, then
     * changed.
     */
    public RecomposeIntListLambda(int stableCount, int changed, List items) {
        this.stableCount = stableCount;
        this.items = items;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).intValue();
        // The list is held by reference, and changed | 1 turns 4 into 5.
        ZalreLorScreenKt.PhotoPager(this.stableCount, this.items, (Composer) composerArg, Y.j_2.d(this.changed | 1));
        return Unit.INSTANCE;
    }
}
