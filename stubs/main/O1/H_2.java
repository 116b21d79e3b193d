// Stand-in for kotlin.ResultKt under its R8 name; the same thing as app.util.ResultUtils.
package O1;

import app.util.ResultUtils;

public final class H_2 extends ResultUtils {
    private H_2() {
    }

    public static void S(Object result) {
        throwOnFailure(result);
    }

    public static Object p(Throwable exception) {
        return createFailure(exception);
    }
}
