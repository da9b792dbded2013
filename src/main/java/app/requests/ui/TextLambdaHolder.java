/*
 * Holds TextLambda's instance wrapped once in an a_2 with a fixed key and false.
 */
package app.requests.ui;

import g0.a_2;

public final class TextLambdaHolder {

    public static final a_2 textLambda;

    static {
        TextLambda lambda = TextLambda.INSTANCE;
        textLambda = new a_2(1487583241, lambda, false);
    }
}
