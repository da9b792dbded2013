/*
 * Keeps a text, a navigator and a flag so that CredentialNavigator.navigateWhenPresent can be
 * called again with them.
 */
package app.ui;

import androidx.navigation.NavHostController;
import app.runtime.ChangedFlagsUtil;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes CredentialNavigator.navigateWhenPresent with the text and navigator stored at construction.
 */
public final class ScreenContent implements Function2{

    public final String text;
    public final NavHostController navigator;
    public final int changed;

    public ScreenContent(String text, NavHostController navigator, int changed){

        this.text = text;
        this.navigator = navigator;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg){

        Composer composer = (Composer)composerArg;

        // Bit 0 is always set before ChangedFlagsUtil.updateChangedFlags sees the value. For
        // example, a stored 4 becomes updateChangedFlags(5), and a stored 5 stays 5.
        int updatedFlags = ChangedFlagsUtil.updateChangedFlags(changed | 1);
        CredentialNavigator.navigateWhenPresent(text, navigator, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
