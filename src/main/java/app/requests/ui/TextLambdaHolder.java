package app.requests.ui;

import composition.ComposableBlock;

public final class TextLambdaHolder {

    public static final ComposableBlock textLambda;

    static {
        TextLambda lambda = TextLambda.INSTANCE;
        // Built once at class load and shared by every user of textLambda.
        textLambda = new ComposableBlock(1487583241, lambda, false);
    }
}
