// Stand-in for kotlin.jvm.internal.TypeIntrinsics under its R8 name; b checks a function's arity.
package z2;

public final class w_2 {
    private w_2() {
    }

    public static Object b(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
