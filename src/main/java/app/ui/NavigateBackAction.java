package app.ui;

import navigation.AppNavController;
import navigation.NavigationExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Pops the back stack once per invoke; it behaves the same as PopBackStackAction.
 */
public final class NavigateBackAction implements Function0{

    public final AppNavController navigator;

    public NavigateBackAction(AppNavController navigator){

        this.navigator = navigator;
    }

    @Override
    public final Object invoke(){

        NavigationExtensions.popBackStack(navigator);
        return Unit.INSTANCE;
    }
}
