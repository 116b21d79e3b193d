// UI stand-in: kotlin.jvm.functions.Function3 under an invented name.
package functions;

import kotlin.jvm.functions.Function3;

public interface Func3 extends Function3<Object, Object, Object, Object> {
}
