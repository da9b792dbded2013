/*
 * Each invoke returns a new AuthProviderHolder.UnimplementedHandler, so no instance is shared
 * between calls.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class FenceListContent implements Function0{

    @Override
    public final Object invoke(){
        return new AuthProviderHolder.UnimplementedHandler();
    }
}
