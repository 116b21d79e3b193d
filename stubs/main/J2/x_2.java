// Stand-in for kotlinx's synthetic launch$default under its R8 name; the same as
// app.model.Coroutines.launch$default.
package J2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class x_2 {
    private x_2() {
    }

    public static Job t(u_2 scope, CoroutineContext context, CoroutineStart start, y2.e_2 block, int defaults) {
        return app.model.Coroutines.launch$default(scope, context, start, block, defaults);
    }
}
