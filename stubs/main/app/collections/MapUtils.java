// Stand-in for the stdlib's MapsKt.mapCapacity under the invented name GattEventCallback calls.
package app.collections;

import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
