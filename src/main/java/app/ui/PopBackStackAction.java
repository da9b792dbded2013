/*
 * Back callback: each invoke calls popBackStack on the stored NavHostController and returns Unit
 * whether or not anything was popped.
 */
package app.ui;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PopBackStackAction implements Function0{

    public final NavHostController navigator;

    public PopBackStackAction(NavHostController navigator){

        this.navigator = navigator;
    }

    @Override
    public final Object invoke(){

        navigator.popBackStack();
        return Unit.INSTANCE;
    }
}
