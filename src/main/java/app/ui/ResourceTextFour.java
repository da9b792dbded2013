/*
 * Shows one line of text. Unless it takes the skip path, it looks up the string for a fixed
 * integer key through StringResources.stringResource and passes it to MaterialText.Text, leaving
 * every styling argument null, zero or false. The skip path calls composer.y instead.
 */
package app.ui;

import resources.StringResources;
import app.layout.overlay.MaterialText;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResourceTextFour implements Function2{

    public static final ResourceTextFour instance = new ResourceTextFour();

    @Override
    public final Object invoke(Object composerArg, Object changedArg){

        // Only the low two bits of this flag enter the skip test, so 6 behaves like 2.
        int changed = ((Number)changedArg).intValue();

        Composer composer = (Composer)composerArg;

        boolean skipping = false;

        // Nothing changed and the composer may skip this group
        if((changed & 3) == 2 && composer.s()) {
            skipping = true;
        }
        if(!skipping) {
            String s = StringResources.stringResource(composer, 2131886635);

            MaterialText.Text(s, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        else{
            composer.y();
        }

        return Unit.INSTANCE;
    }
}
