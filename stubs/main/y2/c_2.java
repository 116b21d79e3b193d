// UI stand-in: kotlin.jvm.functions.Function1 under its R8 name, whose method is j.
package y2;

import kotlin.jvm.functions.Function1;

public interface c_2 extends Function1<Object, Object> {
    Object j(Object value);

    @Override
    default Object invoke(Object value) {
        return j(value);
    }
}
