// UI stand-in: Modifier.background under its R8 name.
package p;

import Y.l_2;

public final class z_2 {
    private z_2() {
    }

    public static l_2 d(l_2 modifier, long color, Object shape) {
        return modifier.then("background", color);
    }
}
