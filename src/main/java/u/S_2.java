package u;

public final class S_2 {
    public static final int a;

    static {
        a = 0;
        new F_2<>(0);
    }

    /**
     * Returns a new F_2 on every call.
     */
    public static final <E> F_2<E> a() {
        return new F_2<>(null);
    }
}
