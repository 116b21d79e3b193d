// UI stand-in: Modifier.clip under its R8 name.
package c0;

import Y.l_2;

public final class g_2 {
    private g_2() {
    }

    public static l_2 a(l_2 modifier, Object shape) {
        return modifier.then("clip", shape);
    }
}
