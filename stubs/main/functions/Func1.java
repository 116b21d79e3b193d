// UI stand-in: kotlin.jvm.functions.Function1 under an invented name; y2.c_2 is one.
package functions;

import kotlin.jvm.functions.Function1;

public interface Func1 extends Function1<Object, Object>, l2.c_2 {
}
