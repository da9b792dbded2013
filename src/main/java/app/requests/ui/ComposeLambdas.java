/*
 * Wraps the single TitleLambda and IconLambda instances in a_2 objects, each built once in the
 * static initializer with its own numeric key and false.
 */
package app.requests.ui;

import g0.a_2;

public final class ComposeLambdas {

    public static final a_2 iconLambda;

    public static final a_2 titleLambda;

    static {
        TitleLambda title = TitleLambda.INSTANCE;
        titleLambda = new a_2(-306884745, title, false);
        IconLambda icon = IconLambda.INSTANCE;
        iconLambda = new a_2(1680212885, icon, false);
    }
}
