// Stand-in for the stdlib's listOf(vararg) under an invented name; the same as m2.n_2.U.
package collections;

import java.util.List;

public final class Lists {
    private Lists() {
    }

    public static <T> List<T> of(T[] elements) {
        return m2.n_2.U(elements);
    }
}
