// Stand-in for the stdlib's Float.roundToInt under its R8 name. R8 merged the app's device row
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
}
