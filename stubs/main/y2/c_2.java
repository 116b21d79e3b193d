// UI stand-in: kotlin.jvm.functions.Function1 under its R8 name, whose method is j;
// the same thing as functions.Func1.
package y2;

public interface c_2 extends functions.Func1 {
    Object j(Object value);

    @Override
    default Object invoke(Object value) {
        return j(value);
    }
}
