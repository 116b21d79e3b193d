// Stand-in for kotlin.jvm.functions.Function2 under its R8 name, whose method is h; the same
// thing as functions.Func2.
package y2;

public interface e_2 extends functions.Func2 {
    Object h(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return h(first, second);
    }
}
