// Stand-in for the stdlib's takeLast (p0), plus (m0) and the any-in check c0 under their R8 name.
package m2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    public static <T> List<T> p0(int count, List<T> items) {
        return CollectionsKt.takeLast(items, count);
    }

    /** any element of first in second */
    public static boolean c0(Iterable<?> first, Iterable<?> second) {
        for (Object element : first) {
            if (CollectionsKt.contains(second, element)) {
                return true;
            }
        }
        return false;
    }

    /** plus */
    public static <T> List<T> m0(java.util.Collection<T> first, Iterable<T> second) {
        return CollectionsKt.plus(first, second);
    }
}
