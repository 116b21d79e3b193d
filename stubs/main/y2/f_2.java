// Stand-in for kotlin.jvm.functions.Function3 under its R8 name, whose method is f; the same
// thing as functions.Func3.
package y2;

public interface f_2 extends functions.Func3 {
    Object f(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return f(first, second, third);
    }
}
