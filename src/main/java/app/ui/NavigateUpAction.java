/*
 * Up callback: each invoke calls navigateUp on the stored NavHostController and returns Unit
 * whatever the outcome.
 */
package app.ui;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateUpAction implements Function0{

    public final NavHostController navigator;

    public NavigateUpAction(NavHostController navigator){

        this.navigator = navigator;
    }

    @Override
    public final Object invoke(){

        navigator.navigateUp();
        return Unit.INSTANCE;
    }
}
