// Stand-in for kotlin.Result.exceptionOrNull on a boxed result, under the invented name
// StartScanJob calls.
package app.core;

import kotlin.Result;

public final class Outcome {
    private Outcome() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
