// Stand-in for kotlin.jvm.functions.Function0 under its R8 name, whose method is b;
// the same thing as functions.Func0.
package y2;

public interface a_2 extends functions.Func0 {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
