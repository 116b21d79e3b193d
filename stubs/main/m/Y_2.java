// UI stand-in: a slide (offset from the full size, spec) under its R8 name.
package m;

import E0.i_2;
import n.V_2;

public final class Y_2 {
    public final i_2 offset;
    public final V_2 spec;

    public Y_2(i_2 offset, V_2 spec) {
        this.offset = offset;
        this.spec = spec;
    }
}
