package u;

public final class S_2 {
    public static final int a;

    static {
        a = 0;
        new androidx.collection.MutableScatterSet<>(0);
    }

    /**
     * Returns a new MutableScatterSet on every call.
     */
    public static final <E> androidx.collection.MutableScatterSet<E> a() {
        return new androidx.collection.MutableScatterSet<>();
    }
}
