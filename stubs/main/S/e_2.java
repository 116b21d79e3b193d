// UI stand-in: a composable lambda (ComposableLambdaImpl) under its R8 name: it calls the lambda
// it holds with the arguments it is given; the key names it.
package S;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class e_2 implements y2.e_2, y2.f_2, y2.g_2, l2.c_2 {
    public final int key;
    private final Object lambda;

    public e_2(int key, Object lambda, boolean tracked) {
        this.key = key;
        // tracked is ignored; Compose's ComposableLambdaImpl records recompose scopes when it is
        // true.
        this.lambda = lambda;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object h(Object composer, Object changed) {
        return ((Function2<Object, Object, Object>) lambda).invoke(composer, changed);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object f(Object receiver, Object composer, Object changed) {
        return ((Function3<Object, Object, Object, Object>) lambda).invoke(receiver, composer, changed);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object e(Object receiver, Object argument, Object composer, Object changed) {
        return ((Function4<Object, Object, Object, Object, Object>) lambda).invoke(receiver, argument, composer, changed);
    }
}
