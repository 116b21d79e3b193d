// Stand-in for kotlin.ResultKt's throwOnFailure and createFailure under the invented name the
// Bluetooth jobs call.
package app.util;

import kotlin.ResultKt;

public class ResultUtils {
    protected ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
