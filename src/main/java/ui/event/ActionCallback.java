package ui.event;

import androidx.navigation.NavHostController;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;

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
        // id decides both the action and the type target must have. 0 expects a SerialDescriptorImpl (its
        // lazy hash code); any other id expects a NavHostController, else ClassCastException.
        switch(id) {
            case 0:
                SerialDescriptorImpl itemlist = (SerialDescriptorImpl)target;
                return itemlist.hashCode();
            default:
                ((NavHostController)target).navigate("login/email");
                return Unit.INSTANCE;
        }
    }
}
