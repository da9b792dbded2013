/*
 * Wraps the packed long in s0.l0_2 and returns what composable.c gives back.
 */
package app.theme;

public final class ColorProvider {
    public static Y.H0_2 provideColor(long color, Y.O_2 composable) {
        return composable.c(new s0.l0_2(color));
    }
}
