// Stand-in for the stdlib's listOf(vararg) under its R8 name.
package m2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    public static <T> List<T> U(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
