// Stand-in for the stdlib's takeLast under its R8 name.
package m2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    public static <T> List<T> p0(int count, List<T> items) {
        return CollectionsKt.takeLast(items, count);
    }
}
