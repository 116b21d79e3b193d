// UI stand-in: kotlin.jvm.functions.Function2 under an invented name; y2.e_2 is one.
package functions;

import kotlin.jvm.functions.Function2;

public interface Func2 extends Function2<Object, Object, Object> {
}
