// UI stand-in: the platform composition locals under their R8 name; h is LocalDensity.
package z0;

import I.g1_2;

public final class a0_2 {
    /**
     * This is null when unprovided, while Compose throws.
     */
    public static final g1_2 h = new g1_2(null);

    private a0_2() {
    }
}
