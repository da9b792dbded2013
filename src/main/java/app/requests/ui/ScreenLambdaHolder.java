/*
 * Holds ScreenLambda's single instance wrapped once in an a_2 with a fixed key and false.
 */
package app.requests.ui;

import g0.a_2;

public final class ScreenLambdaHolder {

    public static final a_2 screenLambda;

    static {
        ScreenLambda lambda = ScreenLambda.INSTANCE;
        screenLambda = new a_2(-68426918, lambda, false);
    }
}
