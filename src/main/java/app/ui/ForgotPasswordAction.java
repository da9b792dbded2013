/*
 * Navigation callback: each invoke asks the stored NavHostController to go to the fixed route
 * profile/forgotPassword, then returns Unit.
 */
package app.ui;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForgotPasswordAction implements Function0{

    public final NavHostController navigator;

    public ForgotPasswordAction(NavHostController navigator){

        this.navigator = navigator;
    }

    @Override
    public final Object invoke(){

        navigator.navigate("profile/forgotPassword");
        return Unit.INSTANCE;
    }
}
