/*
 * Returns prefix, then value, then suffix joined; a null value appears as "null".
 */
package u;

public final class G_2 {
    public static String a(Object value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
