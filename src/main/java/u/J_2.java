package u;

public final class J_2 {
    /**
     * A single shared instance, created once when the class loads.
     */
    public static final B_2<Object> a = new B_2<>(0);
}
