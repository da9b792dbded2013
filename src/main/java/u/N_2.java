package u;

/**
 * a is always 0. The MutableObjectIntMap built here is thrown away.
 */
public final class N_2 {
    public static final int a;

    static {
        a = 0;
        new androidx.collection.MutableObjectIntMap<>(0);
    }
}
