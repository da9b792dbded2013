package ui.event;

import items.ItemActions;
import navigation.AppNavController;
import navigation.NavControllerExt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback implements Function0 {
    public final Object target;
    public final int id;

public ActionCallback(final Object i, final int j)
{
    super();
    target = i;
    id = j;
}

    @Override
    public Object invoke()
    {
        // id decides both the action and the type target must have. 0 expects an ItemList; any
        // other id expects an AppNavController, else ClassCastException.
        switch(id) {
            case 0:
                ItemList itemlist = (ItemList)target;
                return ItemActions.build(itemlist, itemlist.key);
            default:
                NavControllerExt.navigate((AppNavController)target, "login/email", null, 6);
                return Unit.INSTANCE;
        }
    }
}
