// UI stand-in: kotlin.jvm.functions.Function0 under an invented name; y2.a_2 is one.
package functions;

import kotlin.jvm.functions.Function0;

public interface Func0 extends Function0<Object>, l2.c_2 {
}
