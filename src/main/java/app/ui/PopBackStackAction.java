package app.ui;

import navigation.AppNavController;
import navigation.NavigationExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Pops the back stack once per invoke; it behaves the same as NavigateBackAction.
 */
public final class PopBackStackAction implements Function0{

    public final AppNavController navigator;

    public PopBackStackAction(AppNavController navigator){

        this.navigator = navigator;
    }

    @Override
    public final Object invoke(){

        NavigationExtensions.popBackStack(navigator);
        return Unit.INSTANCE;
    }
}
