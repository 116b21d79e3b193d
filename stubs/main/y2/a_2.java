// Stand-in for kotlin.jvm.functions.Function0 under its R8 name, whose method is b.
package y2;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
