// UI stand-in: the property table of the semantics properties under its R8 name.
package F0;

import F2.d_2;

public final class u_2 {
    public static final d_2[] a = new d_2[1];

    private u_2() {
    }
}
