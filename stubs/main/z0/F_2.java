// UI stand-in: the Android composition locals under their R8 name; b is LocalContext.
package z0;

import I.g1_2;

public final class F_2 {
    public static final g1_2 b = new g1_2(null);

    private F_2() {
    }
}
