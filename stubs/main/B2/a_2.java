// Stand-in for the stdlib's Float.roundToInt and buildList's createListBuilder (l) and build (f)
// under their R8 names. R8 merged the app's device row
// (device.DeviceComposables.DeviceRow) in as c.
package B2;

import kotlin.math.MathKt;

public final class a_2 {
    private a_2() {
    }

    public static int K(float value) {
        return MathKt.roundToInt(value);
    }

    public static void c(app.ble.FoundDevice found, boolean connected, y2.a_2 onClick, I.L_2 composer, int changed) {
        device.DeviceComposables.DeviceRow(found, connected, onClick, composer, changed);
    }

    public static n2.b_2 l() {
        return new n2.b_2();
    }

    public static n2.b_2 f(n2.b_2 builder) {
        return builder;
    }

    /** toList */
    public static <T> java.util.List<T> C(java.util.Set<T> set) {
        return kotlin.collections.CollectionsKt.toList(set);
    }
}
