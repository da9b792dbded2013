package app.requests.ui;

import composition.ComposableBlock;

public final class ScreenLambdaHolder {

    public static final ComposableBlock screenLambda;

    static {
        ScreenLambda lambda = ScreenLambda.INSTANCE;
        // Built once at class load and shared by every user of screenLambda.
        screenLambda = new ComposableBlock(-68426918, lambda, false);
    }
}
