// UI stand-in: padding and Spacer under their R8 names.
package t;

import Y.l_2;

public final class j_2 {
    private j_2() {
    }

    public static l_2 u(l_2 modifier, float all) {
        return modifier.then("padding", all);
    }
}
