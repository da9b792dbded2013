/*
 * Orders Charsets by their Ktor-reported name using case-sensitive natural String order, so
 * "ISO-8859-1" sorts before "UTF-8". Arguments that are not Charsets throw ClassCastException.
 */
package app.ktorclient;

import java.nio.charset.Charset;
import java.util.Comparator;

public final class CharsetComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Charset t = (Charset) obj;
        Charset t2 = (Charset) obj2;
        return kotlin.comparisons.ComparisonsKt.compareValues(io.ktor.utils.io.charsets.CharsetJVMKt.getName(t), io.ktor.utils.io.charsets.CharsetJVMKt.getName(t2));
    }
}
