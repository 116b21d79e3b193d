// UI stand-in: OverscrollConfiguration (glow colour, padding) under its R8 name.
package p;

import t.l0_2;

public final class v0_2 {
    public final long a;
    public final l0_2 b;

    public v0_2(long a, l0_2 b) {
        this.a = a;
        this.b = b;
    }
}
