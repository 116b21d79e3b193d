// Stand-in for the stdlib's String.trim() under its R8 name.
package H2;

import kotlin.text.StringsKt;

public final class g_2 {
    private g_2() {
    }

    public static String l0(String text) {
        return StringsKt.trim((CharSequence) text).toString();
    }
}
