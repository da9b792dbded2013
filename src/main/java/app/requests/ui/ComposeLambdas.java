package app.requests.ui;

import composition.ComposableBlock;

public final class ComposeLambdas {

    public static final ComposableBlock iconLambda;

    public static final ComposableBlock titleLambda;

    static {
        TitleLambda title = TitleLambda.INSTANCE;
        titleLambda = new ComposableBlock(-306884745, title, false);
        IconLambda icon = IconLambda.INSTANCE;
        iconLambda = new ComposableBlock(1680212885, icon, false);
    }
}
