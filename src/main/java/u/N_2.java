package u;

/**
 * a is always 0. The D_2 built here is thrown away.
 */
public final class N_2 {
    public static final int a;

    static {
        a = 0;
        new D_2<>(0);
    }
}
