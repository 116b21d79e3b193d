// Stand-in for kotlin.Unit (a final class) under its R8 name; the same thing as app.core.VoidResult.
package l2;

import app.core.VoidResult;

public final class o_2 extends VoidResult {
    public static final o_2 a = new o_2();

    private o_2() {
    }
}
