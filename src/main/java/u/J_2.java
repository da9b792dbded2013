/*
 * Holds one static MutableObjectList created with initial capacity 0.
 */
package u;

public final class J_2 {
    public static final androidx.collection.MutableObjectList<Object> a = new androidx.collection.MutableObjectList<>(0);
}
