// Stand-in for the stdlib's any-in check c0 under its R8 name (only library code merged into the app uses it).
package m2;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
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
}
