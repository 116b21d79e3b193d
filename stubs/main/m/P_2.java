// UI stand-in: a fade (start alpha, spec) under its R8 name.
package m;

import n.V_2;

public final class P_2 {
    public final float alpha;
    public final V_2 spec;

    public P_2(float alpha, V_2 spec) {
        this.alpha = alpha;
        this.spec = spec;
    }
}
