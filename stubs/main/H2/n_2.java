// Stand-in for the stdlib's String.startsWith and endsWith under their R8 names.
package H2;

import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {
    }

    public static boolean b0(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static boolean Y(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
