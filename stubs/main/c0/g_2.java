// UI stand-in: Modifier.clip and clipToBounds under their R8 names.
package c0;

import Y.l_2;

public final class g_2 {
    private g_2() {
    }

    public static l_2 a(l_2 modifier, Object shape) {
        return modifier.then("clip", shape);
    }

    public static l_2 b(l_2 modifier) {
        return modifier.then("clip", "bounds");
    }
}
