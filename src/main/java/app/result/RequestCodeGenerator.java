/*
 * Shared zero-argument function that returns a random boxed request code each time it is invoked.
 */
package app.result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

public final class RequestCodeGenerator extends Lambda implements Function0 {
    public static final RequestCodeGenerator INSTANCE = new RequestCodeGenerator(0);

    /** Random request code of at least 65536. */
    @Override
    public final Object invoke() {
        // nextInt(2147418112) gives 0 to 2147418111; adding 65536 gives at most 2147483647,
        // exactly Integer.MAX_VALUE, so the sum cannot overflow.
        return Integer.valueOf(Random.Default.nextInt(2147418112) + 65536);
    }

    public RequestCodeGenerator(int arity) {
        super(arity);
    }
}
