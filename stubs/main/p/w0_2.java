// UI stand-in: LocalOverscrollConfiguration under its R8 name (no configuration by default).
package p;

import I.g1_2;

public final class w0_2 {
    public static final g1_2 a = new g1_2(null);

    private w0_2() {
    }
}
