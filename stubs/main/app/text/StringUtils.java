// Stand-in for the stdlib's String.startsWith(prefix) under the invented name ScanResultCallback
// calls.
package app.text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
