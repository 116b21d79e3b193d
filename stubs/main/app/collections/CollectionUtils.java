// Stand-in for the stdlib's CollectionsKt.sortedWith and plus under the invented name
// AddFoundDeviceJob calls.
package app.collections;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List plus(Collection items, Object item) {
        return CollectionsKt.plus(items, item);
    }
}
