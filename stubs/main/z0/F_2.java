// UI stand-in: the Android composition locals under their R8 name; a is LocalConfiguration, b
// LocalContext, c LocalResources.
package z0;

import I.g1_2;

public final class F_2 {
    /**
     * Unprovided, this gives null, while Compose throws.
     */
    public static final g1_2 b = new g1_2(null);

    private F_2() {
    }
    public static final g1_2 a = new g1_2(null);
    public static final g1_2 c = new g1_2(null);
}
