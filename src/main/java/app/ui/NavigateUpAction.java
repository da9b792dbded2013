package app.ui;

import navigation.AppNavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Calls navigateUp on the navigator it was built with, once per invoke.
 */
public final class NavigateUpAction implements Function0{

    public final AppNavController navigator;

    public NavigateUpAction(AppNavController navigator){

        this.navigator = navigator;
    }

    @Override
    public final Object invoke(){

        navigator.navigateUp();
        return Unit.INSTANCE;
    }
}
