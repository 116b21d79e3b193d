// UI stand-in: the property table of the semantics properties under its R8 name.
package F0;

import kotlin.reflect.KProperty;

public final class u_2 {
    public static final KProperty[] a = new KProperty[1];

    private u_2() {
    }
}
