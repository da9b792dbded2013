/*
 * Builds two ComposableLambda holders once, during static initialization, around the shared
 * leading and trailing icon contents, so every use gets the same objects.
 */
package app.checklist4;

import lambdas.ComposableLambda;

public final class ComposableSingletons {

    public static final ComposableLambda leadingIcon;
    public static final ComposableLambda trailingIcon;

    static {
        leadingIcon = new ComposableLambda(-1387220983, LeadingIconContent.INSTANCE, false);
        trailingIcon = new ComposableLambda(-305811424, TrailingIconContent.INSTANCE, false);
    }

}
