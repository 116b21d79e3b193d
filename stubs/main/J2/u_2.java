// Stand-in for kotlinx's CoroutineScope under its R8 name; m() is its coroutineContext.
package J2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface u_2 extends CoroutineScope {
    default CoroutineContext m() {
        return getCoroutineContext();
    }
}
