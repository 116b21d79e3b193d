// UI stand-in: fadeIn under its R8 name.
package m;

import n.V_2;

public final class I_2 {
    private I_2() {
    }

    public static N_2 a(V_2 spec, int defaults) {
        return new N_2(new a0_2(new P_2(0f, spec), null, null, null, false, null, 126));
    }
}
