/*
 * Calls OptionFieldKt.OptionField again with the captured flags value, item collection, per-index
 * click callback and modifier.
 */
package app.requests.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.runtime.ChangedFlagsUtil;

public final class ItemListView implements Function2<Composer, Integer, Unit> {

    public final int flags;

    public final Collection items;

    public final Function1<Integer, Unit> onItemClick;

    public final Modifier modifier;

    public final int paddingFlags;

    public ItemListView(int flags, Collection items, Function1 onItemClick, Modifier modifier, int paddingFlags) {
        this.flags = flags;
        this.items = items;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
        this.paddingFlags = paddingFlags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        int updatedFlags = this.paddingFlags | 1;
        Collection currentItems = this.items;
        Function1 onClick = this.onItemClick;
        Modifier currentModifier = this.modifier;
        int flagsValue = this.flags;
        // paddingFlags, with bit 1 set, is what goes through ChangedFlagsUtil.updateChangedFlags;
        // paddingFlags 4 enters that call as 5. The field named flags is instead OptionField's
        // first argument. The changed argument of invoke is unused.
        updatedFlags = ChangedFlagsUtil.updateChangedFlags(updatedFlags);
        OptionFieldKt.OptionField(flagsValue, currentItems, onClick, currentModifier, composer, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}
